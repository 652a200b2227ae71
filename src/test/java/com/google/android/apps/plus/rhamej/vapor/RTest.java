/*
 * Checks the generated R resource table under Robolectric against the loaded application
 * resources. Each id in each nested class must map back to its type and entry name, and selected
 * colors and dimensions must resolve to expected values. The soundtrack color array must match
 * eight named colors in order, and every drawable id must load. All tests read the one shared
 * Resources instance.
 */
package com.google.android.apps.plus.rhamej.vapor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception
  {
    for (Class<?> type : R.class.getDeclaredClasses())
    {
      for (Field field : type.getFields())
      {
        // Passing null works because R's id fields are static.
        int id = field.getInt(null);
        // The nested class name must equal the resource type, so a field in R.color must resolve
        // to type "color"; the field name serves as the assertion message.
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void colorsFollowTheirNames()
  {
    assertEquals(0xff000000, resources.getColor(R.color.black, null));
    assertEquals(0x8affffff, resources.getColor(R.color.white_54_percent, null));
    // Assumes no color id follows ingest_date_tile_text, so the id one past it must fail lookup.
    assertThrows(Resources.NotFoundException.class, () -> resources.getColor(R.color.ingest_date_tile_text + 1, null));
  }

  @Test
  public void soundtrackArrayHoldsTheEightSoundtrackColors()
  {
    int[] expected = { R.color.happy_blue, R.color.aqua_marine, R.color.old_orange, R.color.beige,
        R.color.sort_of_toothpastey, R.color.roses_or_something, R.color.moldy_yellow, R.color.gray_pink };
    TypedArray colors = resources.obtainTypedArray(R.array.new_soundtrack_colors);
    assertEquals(expected.length, colors.length());
    for (int i = 0; i < expected.length; i++)
    {
      assertEquals(resources.getColor(expected[i], null), colors.getColor(i, 0));
    }
    colors.recycle();
  }

  @Test
  public void dimensionsAreInDensityPixels()
  {
    float density = resources.getDisplayMetrics().density;
    // getDimension returns pixels, so at density 2.0 a 4dp elevation reads as 8.0.
    assertEquals(4 * density, resources.getDimension(R.dimen.toolbar_elevation), 0.001f);
    assertEquals(2 * density, resources.getDimension(R.dimen.collexion_follow_button_default_elevation), 0.001f);
  }

  @Test
  public void everyDrawableLoads() throws Exception
  {
    for (Field field : R.drawable.class.getFields())
    {
      assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
    }
  }
}
