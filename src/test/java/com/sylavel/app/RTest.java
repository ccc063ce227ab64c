package com.sylavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                assertTrue(field.getName(), Modifier.isStatic(field.getModifiers()) && field.getType() == int.class);
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = (id >>> 16) & 0xff;
                    assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.add(typeByte));
                }
                assertEquals(field.getName(), (int) typeByte, (id >>> 16) & 0xff);
                assertTrue(field.getName() + " stands twice", ids.add(id));
            }
            assertTrue(type.getSimpleName() + " is empty", typeByte != null);
        }
        assertEquals(new TreeSet<>(Arrays.asList("color", "drawable", "id", "layout", "mipmap", "string", "style", "xml")), types);
    }
}
