package com.jalvatro.huanke.page.classroom;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.databinding.ActivityIndexBinding;
import com.jalvatro.huanke.page.index.IndexActivity;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Runs from the app's start to the classroom tab (tab 2) of a signed-in user. */
public abstract class ClassroomTest extends AppTest {

    protected IndexActivity index;

    /** Signs the seeded user in, starts the app and opens the classroom tab; its fragment once shown. */
    protected <F extends Fragment> F classroom(String uid, Class<F> type) {
        signIn(uid);
        index = (IndexActivity) startApp();
        ActivityIndexBinding indexBinding = binding(index);
        indexBinding.menu.setCurrentItem(2);
        return shown(index, type);
    }

    /** The host's fragment of the given type, once its view is made. */
    protected <F extends Fragment> F shown(FragmentActivity host, Class<F> type) {
        waitFor(() -> find(host, type) != null);
        return find(host, type);
    }

    protected <B extends ViewDataBinding> B binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** The data binding of the dialog shown last. */
    protected <B extends ViewDataBinding> B dialogBinding(Dialog dialog) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The rows a list's adapter holds (its empty view not counted). */
    protected int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The screen the given one asked to open, without opening it. */
    protected Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Moves the seeded returns' days by whole months so that the latest month with returns is this one. */
    protected void returnsUpToThisMonth() {
        long months = ChronoUnit.MONTHS.between(LocalDate.of(2024, 5, 1), LocalDate.now().withDayOfMonth(1));
        for (JsonElement element : backend.store().list("returns")) {
            JsonObject ret = element.getAsJsonObject();
            LocalDate day = LocalDate.parse(ret.get("inputtime").getAsString().substring(0, 10)).plusMonths(months);
            ret.addProperty("inputtime", day + ret.get("inputtime").getAsString().substring(10));
        }
    }

    private static <F extends Fragment> F find(FragmentActivity host, Class<F> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
