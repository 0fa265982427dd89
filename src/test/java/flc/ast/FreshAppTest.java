package flc.ast;

import org.junit.After;
import org.junit.Before;

import app.db.AppDatabaseHolder;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.KnowledgeActivity;
import flc.ast.fragment.DataFragment;

/** Tests that run the app start and end with a closed database and the screens' statics cleared. */
public abstract class FreshAppTest {
    @Before
    @After
    public void reset() {
        if (AppDatabaseHolder.instance != null) AppDatabaseHolder.instance.database.close();
        AppDatabaseHolder.instance = null;
        DataFragment.sPeriodList = null;
        DataFragment.sForecast = null;
        DetailsActivity.sPeriodNo = DetailsActivity.sEndOfForecast = null;
        KnowledgeActivity.sTitle = "";
        KnowledgeActivity.sAnswer = "";
    }
}
