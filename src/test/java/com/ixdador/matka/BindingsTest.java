/*
 * Inflates each listed view binding through its static inflate(LayoutInflater) method, found by
 * reflection, using an inflater themed with the app theme. A binding that throws while inflating,
 * or returns no root, is recorded without stopping the loop. The test fails once at the end and
 * lists every failure.
 */
package com.ixdador.matka;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixdador.matka.databinding.ActivityBulkGameFormBinding;
import com.ixdador.matka.databinding.ActivityGameDetailformBinding;
import com.ixdador.matka.databinding.ActivityGameTimeDetailBinding;
import com.ixdador.matka.databinding.ActivityMainBinding;
import com.ixdador.matka.databinding.ActivityNewLoginBinding;
import com.ixdador.matka.databinding.ActivityPinVerificationBinding;
import com.ixdador.matka.databinding.ActivitySingleDigitPlayBinding;
import com.ixdador.matka.databinding.ActivityUserNameBinding;
import com.ixdador.matka.databinding.DemoLoginBinding;
import com.ixdador.matka.databinding.DrawerpageBinding;
import com.ixdador.matka.databinding.ItemStarlinegetgamesBinding;
import com.ixdador.matka.databinding.ItemgetgameslistBinding;
import com.ixdador.matka.databinding.ItemmultiplebidplaceBinding;
import com.ixdador.matka.databinding.PanaItemBinding;
import com.ixdador.matka.databinding.SinglePanaLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout and finds each view it binds, with the class it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * A binding class left out of this list is not checked, and each class listed must have a
     * static inflate that takes only a LayoutInflater.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityBulkGameFormBinding.class, ActivityGameDetailformBinding.class,
            ActivityGameTimeDetailBinding.class, ActivityMainBinding.class, ActivityNewLoginBinding.class,
            ActivityPinVerificationBinding.class, ActivitySingleDigitPlayBinding.class,
            ActivityUserNameBinding.class, DemoLoginBinding.class, DrawerpageBinding.class,
            ItemStarlinegetgamesBinding.class, ItemgetgameslistBinding.class,
            ItemmultiplebidplaceBinding.class, PanaItemBinding.class, SinglePanaLayoutBinding.class};

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // The inflater is themed with Theme_MilanGames so that theme attributes used in the
        // layouts can resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MilanGames));
        List<String> failures = new ArrayList<>();
        for (Class<?> binding : BINDINGS) {
            try {
                // inflate is static, so invoke gets a null receiver; the result is cast to
                // ViewBinding, the interface that generated bindings implement.
                ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (bound.getRoot() == null) {
                    failures.add(binding.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate threw, so the cause is recorded, such as a
                // missing required view or a wrong cast.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Joined with newlines, so the assertion message lists every failing binding at once.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
