/*
 * Screen that lists the current environment's data entries, sorted by key. onCreate reads the
 * environment from the hidden menu, copies its map entries into an array and sorts them. It then
 * hands the array and the environment type to an EnvironmentAdapter on a ListView, which it looks
 * up through a per-activity view cache.
 */
package fr.ixsator.hiddenmenu.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import fr.ixsator.hiddenmenu.R;
import fr.ixsator.hiddenmenu.api.HiddenMenuInterface;
import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.hiddenmenu.presentation.adapter.EnvironmentAdapter;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class EnvironmentActivity extends AppCompatActivity {
    public Map viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_environment);
        Environment environment = HiddenMenuInterface.Companion.getHiddenMenu().getEnvironment();
        // Copies the entries into an array so they can be sorted in place; before sorting they
        // follow the map's iteration order.
        Map.Entry[] entryArrToSort = new Map.Entry[environment.getData().size()];
        for (int i = 0; i < entryArrToSort.length; i++) {
            entryArrToSort[i] = (Map.Entry) CollectionsKt.toList(environment.getData().entrySet()).get(i);
        }
        if (entryArrToSort.length > 1) {
            // Sort the entries by their key
            ArraysKt.sortWith(entryArrToSort, new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    // Keys are cast to String, so a non-String key throws ClassCastException;
                    // Kotlin's compareValues orders a null key before any non-null one.
                    return ComparisonsKt.compareValues((String) ((Map.Entry) t).getKey(), (String) ((Map.Entry) t2).getKey());
                }
            });
        }
        ((ListView) findViewCached(R.id.environment_list)).setAdapter(new EnvironmentAdapter(this, android.R.layout.simple_list_item_2, entryArrToSort, environment.getEnvironmentType()));
    }

    /**
     * Returns the view from the cache, or else from findViewById. Only non-null results are
     * stored, so a missing id is looked up again on each call.
     */
    public View findViewCached(int i) {
        Map map = this.viewCache;
        Integer num = Integer.valueOf(i);
        View view = (View) map.get(num);
        if (view == null && (view = findViewById(i)) != null) {
            this.viewCache.put(num, view);
        }
        return view;
    }
}
