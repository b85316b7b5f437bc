/*
 * Robolectric tests that read the static int fields of R's nested string and drawable classes by
 * reflection, check that each field's value names a resource of the class's type and the field's
 * name, then check the field count and that every string is non-empty and every drawable loads.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /** The ids of one of R's nested classes, checked to name a resource of that type and name. */
    private List<Integer> ids(Class<?> type) throws IllegalAccessException {
        List<Integer> ids = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue; // Robolectric's own instance field
            }
            // Passing null is allowed only because the field is static, and getInt throws if a
            // field is not an int.
            int id = field.getInt(null);
            assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            ids.add(id);
        }
        return ids;
    }

    @Test
    public void everyStringIdResolvesToItsText() throws Exception {
        List<Integer> ids = ids(R.string.class);
        // A fixed count, so adding or removing any string resource fails this test until the
        // number changes.
        assertEquals(51, ids.size());
        for (int id : ids) {
            assertFalse(resources.getResourceName(id), resources.getString(id).isEmpty());
        }
    }

    @Test
    public void everyDrawableIdLoads() throws Exception {
        List<Integer> ids = ids(R.drawable.class);
        assertEquals(256, ids.size());
        // One new theme is shared by every load so that theme attributes inside drawables can
        // resolve.
        Resources.Theme theme = resources.newTheme();
        for (int id : ids) {
            assertNotNull(resources.getResourceName(id), resources.getDrawable(id, theme));
        }
    }
}
