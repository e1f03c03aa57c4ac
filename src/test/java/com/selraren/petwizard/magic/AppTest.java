/*
 * Robolectric checks that the manifest's label, theme and Play services version metadata resolve,
 * and that generated resource ids map back to their own entry names.
 */
package com.selraren.petwizard.magic;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    /**
     * Robolectric builds this application from the project's manifest and resources.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsFromManifest() throws Exception
    {
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("Program", app.getString(info.labelRes));
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // GET_META_DATA is required here; without it metaData is not filled in.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception
    {
        for (var type : new Class<?>[] { R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class })
        {
            for (var f : type.getFields())
            {
                // R fields are static, so getInt(null) reads them; dots in entry names become
                // underscores in field names, so "a.b" is compared as a_b.
                assertEquals(f.getName(), app.getResources().getResourceEntryName(f.getInt(null)).replace('.', '_'));
            }
        }
        // Confirms the AdsAttrs styleable index reads back a value set through the adUnitId
        // attribute.
        var set = Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build();
        assertEquals("unit", app.obtainStyledAttributes(set, R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
    }
}
