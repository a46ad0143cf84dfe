package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.custom.NextPassingTimesView;

/** Schedules: a line searched from the home map, then its timetable, then a stop's next departures. */
public class SearchLineTest extends StartServices {

    static <T extends Fragment> T shown(StartApp app, Class<T> type) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** A view of the fragment's binding, by the binding's field name. */
    static <T> T view(Fragment fragment, String name) throws Exception {
        java.lang.reflect.Field binding = fragment.getClass().getDeclaredField("binding");
        binding.setAccessible(true);
        Object b = binding.get(fragment);
        @SuppressWarnings("unchecked") T view = (T) b.getClass().getField(name).get(b);
        return view;
    }

    /** The texts of the views of these ids in each row of the list. */
    static List<String> rows(RecyclerView list, int... ids) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                View row = list.getChildAt(i).findViewById(id);
                if (row instanceof TextView) {
                    out.add(((TextView) row).getText().toString());
                }
            }
        }
        return out;
    }

    @Test
    public void aSearchedLineOpensItsTimetable() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";tap:button;type:search_src_text=zzq;wait:1000");
        SearchLineFragment search = shown(app, SearchLineFragment.class);
        // A term that matches no line is told so, not as a lost connection.
        assertNotNull(StartApp.withText(search.requireView(), search.getString(R.string.error_no_result_description)));
        app.then("type:search_src_text=T1;wait:1000");
        RecyclerView lines = view(search, "recyclerView");
        assertEquals(List.of("Tram 1 Hôpital Nord - Port"), rows(lines, R.id.line_name));
        // The search field shown, the lines found laid out below it.
        View field = view(search, "searchView");
        assertTrue(field.isShown() && field.getHeight() > 0);
        assertTrue(lines.getChildAt(0).getHeight() > 0 && HomeMapTest.top(lines.getChildAt(0)) >= HomeMapTest.bottom(field));

        app.then("text:Tram 1 Hôpital Nord - Port;wait:1000");
        TimeTableLineFragment timetable = shown(app, TimeTableLineFragment.class);
        // The tram's badge is filled with the line's colour, its number written on it in another colour.
        TextView badge = StartApp.withText(timetable.getView(), "T1");
        int badgeColour = ((android.graphics.drawable.GradientDrawable) badge.getBackground()).getColor().getDefaultColor();
        assertTrue(badgeColour == android.graphics.Color.parseColor("#C8102E") && badge.getCurrentTextColor() != badgeColour);
        RecyclerView stops = view(timetable, "recyclerView");
        // The first direction of the line, towards Port, with the passing times of one journey, 3 minutes apart.
        assertEquals(List.of("Hôpital Nord", "Gare Centrale", "Place du Marché", "Port"),
                rows(stops, R.id.step_name, R.id.step_terminal_stop_name));
        List<String> hours = rows(stops, R.id.hour_text_view);
        System.out.println("hours " + hours);

        stops.getChildAt(1).performClick();
        app.then("wait:1000");
        StopDetailsFragment details = shown(app, StopDetailsFragment.class);
        // The stop's details with its next two departures on the line, from the stand-in's passing times there.
        assertEquals("Gare Centrale", ((TextView) view(details, "titleText")).getText().toString());
        assertEquals(View.VISIBLE, ((View) view(details, "bodyLayout")).getVisibility());
        assertEquals(View.VISIBLE, ((View) view(details, "nextPassingTimesView")).getVisibility());
        assertEquals(View.VISIBLE, ((View) view(details, "secondPassingTimesView")).getVisibility());
        java.time.LocalTime first = java.time.LocalTime.parse(((NextPassingTimesView) view(details, "nextPassingTimesView")).getHourLabel());
        java.time.LocalTime second = java.time.LocalTime.parse(((NextPassingTimesView) view(details, "secondPassingTimesView")).getHourLabel());
        // Shown as hours of the day, one headway of the line (8 minutes) apart; after the day's last passing there
        // (the line runs 05:30 to 23:30, the stop 3 minutes on), the next is the next morning's first.
        long gap = Math.floorMod(java.time.Duration.between(first, second).toMinutes(), 1440);
        assertTrue(first + " then " + second, gap == 8
                || first.equals(java.time.LocalTime.of(23, 33)) && second.equals(java.time.LocalTime.of(5, 33)));
        // Its timetable link opens the stop's timetable, not the line's: the stop's passing times hour by hour from the
        // morning; Back leaves it for the details.
        ((View) view(details, "labelText")).performClick();
        app.then("wait:1000");
        assertEquals(List.of("Matin", "5h"), rows(view(shown(app, TimeTableStopFragment.class), "recyclerView"),
                R.id.periodLabel, R.id.hourSlice).subList(0, 2));
        app.then("back;wait:1000");
        assertNotNull(shown(app, StopDetailsFragment.class));

        // Back on the line's timetable, its direction toggled: the other direction, towards Hôpital Nord, its stops
        // in the reverse order, one journey passing each 3 minutes after the one before.
        app.then("back;wait:1000");
        // The ticketing sheet's 'Points de vente et bornes / Trouver' opens the sales points around.
        app.then("text:Trouver;wait:1500");
        assertNotNull(shown(app, fr.ixsator.product.presentation.view.fragment.eshop.AroundMeEShopFragment.class));
        app.then("back;wait:1000");
        timetable = shown(app, TimeTableLineFragment.class);
        fr.ixsator.product.databinding.LineDirectionInfosContainerBinding direction = view(timetable, "lineDirectionInfos");
        assertEquals("Port", direction.leftTextView.getText().toString());
        assertEquals(View.VISIBLE, direction.iconView.getVisibility());
        direction.iconView.performClick();
        app.then("wait:1000");
        assertEquals("Hôpital Nord", direction.leftTextView.getText().toString());
        stops = view(timetable, "recyclerView");
        assertEquals(List.of("Port", "Place du Marché", "Gare Centrale", "Hôpital Nord"),
                rows(stops, R.id.step_name, R.id.step_terminal_stop_name));
        List<String> passing = new ArrayList<>();
        for (int i = 0; i < stops.getChildCount(); i++) {
            View row = stops.getChildAt(i).findViewById(R.id.step_next_passing_time);
            row = row != null ? row : stops.getChildAt(i).findViewById(R.id.next_passing_time_view);
            passing.add(((NextPassingTimesView) row).getHourLabel());
        }
        for (int i = 1; i < passing.size(); i++) {
            assertEquals(passing.toString(), 3, Math.floorMod(java.time.Duration.between(java.time.LocalTime.parse(passing.get(i - 1)),
                    java.time.LocalTime.parse(passing.get(i))).toMinutes(), 1440));
        }

        // The next journey's button (the previous one's once the day's last journey is shown): each stop passed one
        // headway of the line (8 minutes) later (earlier); the other button brings the journey shown before back.
        View next = view(timetable, "firstButton");
        View previous = view(timetable, "secondButton");
        boolean last = !next.isEnabled();
        View button = last ? previous : next;
        assertTrue(button.isEnabled());
        button.performClick();
        app.then("wait:1000");
        List<String> moved = passingTimes(view(timetable, "recyclerView"));
        assertEquals(passing.size(), moved.size());
        for (int i = 0; i < passing.size(); i++) {
            assertEquals(moved.toString(), Math.floorMod(last ? -8 : 8, 1440), Math.floorMod(java.time.Duration.between(
                    java.time.LocalTime.parse(passing.get(i)), java.time.LocalTime.parse(moved.get(i))).toMinutes(), 1440));
        }
        button = last ? next : previous;
        assertTrue(button.isEnabled());
        button.performClick();
        app.then("wait:1000");
        assertEquals(passing, passingTimes(view(timetable, "recyclerView")));

        // Both buttons say which journey they show; the timetable's date opens the date picker.
        assertFalse(((TextView) next).getText().toString().isEmpty() || ((TextView) previous).getText().toString().isEmpty());
        ((fr.ixsator.product.databinding.ChangeDateContainerBinding) view(timetable, "changeDateContainer")).getRoot().performClick();
        app.then("wait:500");
        assertTrue(StopInfoWindowTest.child(timetable, TimePickerFragment.class).getView().isShown());

        // Back on the line search, whose view is made again, a new search lists its line.
        app.then("back;wait:500;search:R1;wait:1000");
        assertEquals(List.of("Train R1 Gare Ferroviaire - Vallon"), rows(view(shown(app, SearchLineFragment.class), "recyclerView"), R.id.line_name));

        // The line chosen is kept among the recent searches: the line search opened again from the home map lists it
        // before anything is typed.
        app.then("back;wait:1000;tap:button;wait:1500");
        SearchLineFragment again = shown(app, SearchLineFragment.class);
        assertTrue(again != search);
        assertEquals("", ((androidx.appcompat.widget.SearchView) view(again, "searchView")).getQuery().toString());
        assertEquals(List.of("Tram 1 Hôpital Nord - Port"), rows(view(again, "recyclerView"), R.id.line_name));
        assertEquals(List.of(), app.uncaught);
    }

    /** The passing time shown on each stop's row of a line's timetable. */
    static List<String> passingTimes(RecyclerView stops) {
        List<String> passing = new ArrayList<>();
        for (int i = 0; i < stops.getChildCount(); i++) {
            View row = stops.getChildAt(i).findViewById(R.id.step_next_passing_time);
            row = row != null ? row : stops.getChildAt(i).findViewById(R.id.next_passing_time_view);
            passing.add(((NextPassingTimesView) row).getHourLabel());
        }
        return passing;
    }
}
