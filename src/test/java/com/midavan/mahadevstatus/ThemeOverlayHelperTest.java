/*
 * Robolectric tests for wrapping a context with the material theme overlay named in a view's
 * attributes. Results are compared by the textColorPrimary each theme resolves to, against a
 * wrapper built directly with the expected overlay style. Attribute sets come from Robolectric's
 * builder, and both default-style arguments stay 0 so only the given attributes decide the theme.
 */
package com.midavan.mahadevstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import app.ui.theme.ThemeOverlayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {

    private static final String DARK = "@style/ThemeOverlay.MaterialComponents.Dark";
    private static final String LIGHT = "@style/ThemeOverlay.MaterialComponents.Light";

    /**
     * Every case starts from AppTheme, so the overlays are judged on top of it.
     */
    private final Context context = new ContextThemeWrapper(Screens.app(), R.style.AppTheme);

    private static int textColor(Context themed) {
        TypedValue value = new TypedValue();
        themed.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
        // Compares resourceId, so two themes match when they point at the same color resource.
        return value.resourceId;
    }

    private static int overlayId(String style) {
        // substring(7) drops the seven-character "@style/" prefix; getIdentifier returns 0 when no
        // such style exists.
        return Screens.app().getResources().getIdentifier(style.substring(7), "style", Screens.app().getPackageName());
    }

    @Test
    public void wrapsWithTheOverlayAndAppliesTheViewThemeOverIt() {
        AttributeSet overlayOnly = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, DARK).build();
        Context dark = ThemeOverlayHelper.wrapWithThemeOverlay(context, overlayOnly, 0, 0);
        assertEquals(overlayId(DARK), ((ContextThemeWrapper) dark).getThemeResId());
        // The theme id alone is not enough; the resolved color proves the overlay actually applies
        // over AppTheme.
        assertEquals(textColor(new ContextThemeWrapper(context, overlayId(DARK))), textColor(dark));

        // android:theme is LIGHT and the app theme DARK, and the result must follow LIGHT, so
        // android:theme takes precedence.
        AttributeSet withAndroidTheme = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, DARK)
                .addAttribute(android.R.attr.theme, LIGHT).addAttribute(R.attr.theme, DARK).build();
        Context light = ThemeOverlayHelper.wrapWithThemeOverlay(context, withAndroidTheme, 0, 0);
        assertEquals(textColor(new ContextThemeWrapper(context, overlayId(LIGHT))), textColor(light));

        AttributeSet withAppTheme = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, DARK)
                .addAttribute(R.attr.theme, LIGHT).build();
        // Without android:theme the app theme LIGHT is used, giving the same color as the case
        // above.
        assertEquals(textColor(light), textColor(ThemeOverlayHelper.wrapWithThemeOverlay(context, withAppTheme, 0, 0)));
    }

    @Test
    public void returnsTheContextItselfWithoutAnOverlayOrWhenItAlreadyCarriesIt() {
        // With no overlay attribute the very same context object comes back, not a new wrapper.
        assertSame(context, ThemeOverlayHelper.wrapWithThemeOverlay(context, Robolectric.buildAttributeSet().build(), 0, 0));
        Context dark = new ContextThemeWrapper(context, overlayId(DARK));
        AttributeSet overlay = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, DARK).build();
        // dark already carries the overlay as its theme, so wrapping again returns it as is rather
        // than nesting another wrapper.
        assertSame(dark, ThemeOverlayHelper.wrapWithThemeOverlay(dark, overlay, 0, 0));
    }
}
