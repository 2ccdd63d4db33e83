/*
 * Walks every R.layout field by reflection and keeps only those whose "layout/<name>_0" tag the
 * app's DataBinderMapperImpl maps back to the same id. Each kept layout is inflated with an
 * AppTheme-wrapped context and must yield a binding that DataBindingUtil finds again from its
 * root. All public view fields of the binding must be non-null. executePendingBindings then
 * evaluates its expressions with no variables set.
 */
package com.jalvatro.huanke.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.DataBinderMapperImpl;
import com.jalvatro.huanke.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Inflates every data-binding layout through DataBindingUtil and the app's DataBinderMapperImpl: a root tag, a
 * binding_N tag or an id that disagrees with its Impl fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesWithAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout.getName(), binding);
            assertEquals(layout.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Climbs from the generated Impl up to, but not including, ViewDataBinding, so the
            // public view fields declared on the abstract binding class are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field view : c.getDeclaredFields()) {
                    if (Modifier.isPublic(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                        assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                    }
                }
            }
            binding.executePendingBindings();
            bound++;
        }
        // A fixed count turns a layout silently skipped by the tag filter, or one added or
        // removed, into a changed total.
        assertEquals(84, bound);
    }
}
