#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
puts their classes in target/classes, and runs Debian's aapt on the app's and the AARs' resources.
It writes R for the app and every library package (target/generated-sources/r), the packed
resources (target/app.ap_) and Robolectric's test_config.properties."""
import os, re, shutil, subprocess, sys, zipfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(top, 'target')
aar_dir = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
framework = '/usr/share/android-framework-res/framework-res.apk'
# R classes the app's own code imports besides its manifest package.
packages = ['flc.ast']


def fix_values(text):
    """Rewrites the few constructs of newer AAR resources that aapt v1 refuses."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    # android:lStar is newer than aapt's framework; an app attribute keeps R's field name.
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def dedupe(styleable):
        seen = set()

        def one(attr):
            if attr.group(1) in seen:
                return ''
            seen.add(attr.group(1))
            return attr.group(0)
        return re.sub(r'<attr name="([^"]+)"(?:\s*/>|[^/]*?>.*?</attr>)', one, styleable.group(0), flags=re.S)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


res_dirs = [os.path.join(top, 'src/main/res')]
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        manifest = aar.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest)
        if package:
            packages.append(package.group(1))
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(aar.open(entry)) as jar:
                    jar.extractall(classes, [n for n in jar.namelist() if n.endswith('.class')])
        res_entries = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
        if res_entries:
            out = os.path.join(target, 'aar-res', name[:-4])
            shutil.rmtree(out, ignore_errors=True)
            aar.extractall(out, res_entries)
            for root, _, files in os.walk(out):
                for f in files:
                    path = os.path.join(root, f)
                    if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                        with open(path, encoding='utf-8') as fh:
                            text = fh.read()
                        with open(path, 'w', encoding='utf-8') as fh:
                            fh.write(fix_values(text))
            res_dirs.append(os.path.join(out, 'res'))

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
       '-M', os.path.join(top, 'src/main/AndroidManifest.xml'), '-I', framework,
       '--extra-packages', ':'.join(dict.fromkeys(packages)), '-F', os.path.join(target, 'app.ap_')]
for d in res_dirs:
    cmd += ['-S', d]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
    fh.write('android_merged_manifest=%s\n' % os.path.join(top, 'src/main/AndroidManifest.xml'))
    fh.write('android_resource_apk=%s\n' % os.path.join(target, 'app.ap_'))
    fh.write('android_custom_package=hfqz.nsyj.yjap\n')
