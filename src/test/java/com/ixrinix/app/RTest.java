/*
 * Checks that each nested class of R holds int ids whose top 16 bits are 0x7f00 plus a type byte
 * unique to that class, and that no id repeats across classes.
 */
package com.ixrinix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackedPerType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The shift binds before the mask, so 0x7f020001 gives type byte 0x02.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            assertTrue(type + " shares a type byte", types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                // With the unsigned shift, 0x7f020001 gives 0x7f02.
                assertEquals(field.getName(), 0x7f00 | typeByte, id >>> 16);
                assertTrue(field.getName() + " repeats an id", ids.add(id));
            }
        }
    }
}
