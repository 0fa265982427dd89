/*
 * Checks four click handler classes: two dispatchers used for whole-item clicks and two listeners
 * that take a provider or binder for child clicks. They are tested on a provider adapter and on a
 * binder adapter, each with one header view. Each test lays out a real RecyclerView to get a bound
 * holder, calls the handlers directly on its itemView and compares the shared seen list with the
 * expected entries. The entries show every handler reports the data position, which is the adapter
 * position minus the header. A holder never bound must trigger nothing. The last test checks that
 * SparseIntArrayFactory hands out a new empty array on each call.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hfqz.nsyj.yjap.R;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@RunWith(RobolectricTestRunner.class)
public class AdapterClickTest {
    /**
     * Each entry records kind, item and position in order, so one list comparison checks all
     * three.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and an empty
     * seen list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A provider that records child clicks and long clicks. */
    private final BaseItemProvider<String> provider = new BaseItemProvider<String>() {
        // Child clicks record the item and position; the child long click returns seen.add's
        // result, true for an ArrayList, so it reports the event as handled.
        @Override public int getItemViewType() { return 1; }
        @Override public int getLayoutId() { return R.layout.item_knowledge; }
        @Override public void convert(@NonNull BaseViewHolder h, String item) { }
        @Override public void onChildClick(@NonNull BaseViewHolder h, @NonNull View v, String item, int p) { seen.add("child " + item + p); }
        @Override public boolean onChildLongClick(@NonNull BaseViewHolder h, @NonNull View v, String item, int p) { return seen.add("childLong " + item + p); }
    };

    /** Lays the adapter out in a RecyclerView and returns the holder bound at that position. */
    private <H extends RecyclerView.ViewHolder> H bound(RecyclerView.Adapter<?> adapter, int position) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // Exact 480 by 800 measuring and a layout pass make the layout manager create and bind
        // holders for the visible rows. Without them findViewHolderForAdapterPosition would return
        // null.
        rv.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return (H) rv.findViewHolderForAdapterPosition(position);
    }

    private StkProviderMultiAdapter<String> providerAdapter() {
        StkProviderMultiAdapter<String> adapter = new StkProviderMultiAdapter<>();
        adapter.addItemProvider(provider);
        adapter.setList(Arrays.asList("a", "b", "c"));
        // The item long click also returns seen.add's result, so the long click dispatcher is
        // expected to report true.
        adapter.setOnItemClickListener((a, v, p) -> seen.add("click " + p));
        adapter.setOnItemLongClickListener((a, v, p) -> seen.add("long " + p));
        return adapter;
    }

    @Test
    public void providerKindsReachListenersWithDataPosition() {
        StkProviderMultiAdapter<String> adapter = providerAdapter();
        adapter.addHeaderView(new View(activity));
        // Adapter position 2 is "b", whose data position is 1, so every expected entry ends in 1,
        // not 2.
        BaseViewHolder h = bound(adapter, 2); // header, "a", "b"
        new AdapterClickDispatcher(h, adapter).onClick(h.itemView);
        assertTrue(new AdapterLongClickDispatcher(h, adapter).onLongClick(h.itemView));
        new AdapterClickListener(h, adapter, provider).onClick(h.itemView);
        assertTrue(new AdapterLongClickListener(h, adapter, provider).onLongClick(h.itemView));
        assertEquals(Arrays.asList("click 1", "long 1", "child b1", "childLong b1"), seen);
    }

    @Test
    public void binderKindsReachTheItemsBinderWithDataPosition() {
        BaseBinderAdapter adapter = new BaseBinderAdapter(new ArrayList<>(Arrays.asList("x", "y")));
        BaseItemBinder<String, BaseViewHolder> binder = new BaseItemBinder<String, BaseViewHolder>() {
            @NonNull @Override public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup p, int t) { return new BaseViewHolder(new View(activity)); }
            @Override public void convert(@NonNull BaseViewHolder h, String item) { }
            @Override public void onClick(@NonNull BaseViewHolder h, @NonNull View v, String item, int p) { seen.add("click " + item + p); }
            @Override public boolean onLongClick(@NonNull BaseViewHolder h, @NonNull View v, String item, int p) { return seen.add("long " + item + p); }
            @Override public void onChildClick(@NonNull BaseViewHolder h, @NonNull View v, String item, int p) { seen.add("child " + item + p); }
            // Unlike the others, this returns false, so the assertFalse at 449 shows the long
            // click listener passes on the binder's result instead of always returning true.
            @Override public boolean onChildLongClick(@NonNull BaseViewHolder h, @NonNull View v, String item, int p) { return !seen.add("childLong " + item + p); }
        };
        adapter.addItemBinder(String.class, binder);
        adapter.addHeaderView(new View(activity));
        // Adapter position 2 after the header is "y", at data index 1.
        BaseViewHolder h = bound(adapter, 2); // header, "x", "y"
        new AdapterClickDispatcher(h, adapter).onClick(h.itemView);
        assertTrue(new AdapterLongClickDispatcher(h, adapter).onLongClick(h.itemView));
        new AdapterClickListener(h, adapter, binder).onClick(h.itemView);
        assertFalse(new AdapterLongClickListener(h, adapter, binder).onLongClick(h.itemView));
        assertEquals(Arrays.asList("click y1", "long y1", "child y1", "childLong y1"), seen);
    }

    @Test
    public void clickOnUnboundHolderDoesNothing() {
        StkProviderMultiAdapter<String> adapter = providerAdapter();
        BaseBinderAdapter binderAdapter = new BaseBinderAdapter(); // no binder: a lookup would throw
        // The holder was never bound, so its adapter position is RecyclerView.NO_POSITION. The
        // expectations require every handler to stop there: clicks record nothing, long clicks
        // return false, and the binder adapter's lookup never runs.
        BaseViewHolder h = new BaseViewHolder(new View(activity));
        new AdapterClickDispatcher(h, adapter).onClick(h.itemView);
        assertFalse(new AdapterLongClickDispatcher(h, adapter).onLongClick(h.itemView));
        new AdapterClickListener(h, adapter, provider).onClick(h.itemView);
        assertFalse(new AdapterLongClickListener(h, adapter, provider).onLongClick(h.itemView));
        new AdapterClickDispatcher(h, binderAdapter).onClick(h.itemView);
        assertFalse(new AdapterLongClickDispatcher(h, binderAdapter).onLongClick(h.itemView));
        assertTrue(seen.isEmpty());
    }

    @Test
    public void sparseIntArrayFactoryGivesNewEmptyArrays() {
        SparseIntArray first = (SparseIntArray) SparseIntArrayFactory.instance.invoke();
        first.put(1, 2);
        // second is still empty after first.put, so the two calls do not share one array.
        SparseIntArray second = (SparseIntArray) SparseIntArrayFactory.instance.invoke();
        assertNotSame(first, second);
        assertEquals(0, second.size());
    }
}
