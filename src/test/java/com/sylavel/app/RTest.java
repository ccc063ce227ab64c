/*
 * Reflects over R's nested classes and checks that every id's top byte is 0x7f, that all ids in
 * one class share a type byte no other class uses, that no id repeats, and that exactly eight
 * expected classes exist.
 */
package com.sylavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {

    @Test
    public void everyTypeHoldsUniqueIdsInPackage0x7fUnderItsOwnTypeByte() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<String> types = new TreeSet<>();
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            types.add(type.getSimpleName());
            Field[] fields = type.getDeclaredFields();
            // The type byte is bits 16 to 23 of the first field's id: 0x7f0b001c shifts to 0x7f0b,
            // and masking leaves 0x0b.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                // Each id's top 16 bits must be 0x7f followed by its own class's type byte.
                assertEquals(field.getName(), 0x7f00 | typeByte, id >>> 16);
                assertTrue(field.getName() + " stands twice", ids.add(id));
            }
        }
        assertEquals(new TreeSet<>(Arrays.asList("color", "drawable", "id", "layout", "mipmap", "string", "style", "xml")), types);
    }
}
