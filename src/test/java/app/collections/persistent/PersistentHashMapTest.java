/*
 * Exercises PersistentHashMap and its mutable PersistentHashMapBuilder. The test builds 1000
 * integer entries by repeated put, adds two String keys with the same hash code, and checks
 * lookup, size and the entries, keys and values views. It then edits a builder seeded from that
 * map and confirms the map itself is unchanged. Values are compared by identity, so Value only
 * needs to implement MapValue.
 */
package app.collections.persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import runtime.MapValue;

public class PersistentHashMapTest {
    static final class Value implements MapValue {
        final int n;
        Value(int n) { this.n = n; }
    }

    @Test
    public void putGetRemoveAndViews() {
        Value one = new Value(1);
        PersistentHashMap map = PersistentHashMap.EMPTY;
        for (int i = 0; i < 1000; i++) {
            map = map.put(i, new Value(i));
        }
        // "Aa" and "BB" share a hash code: they end in a collision node
        PersistentHashMap withAa = map.put("Aa", one).put("BB", new Value(2));
        // Putting an existing key with the identical value returns the same map instance, not a
        // copy.
        assertSame(withAa, withAa.put("Aa", one));
        assertEquals(1000, map.size());
        assertEquals(1002, withAa.size());
        // map is the version before the String keys were added, and it still lacks them.
        assertFalse(map.containsKey("Aa"));
        assertSame(one, withAa.get("Aa"));
        assertEquals(2, ((Value) withAa.get("BB")).n);
        assertEquals(777, ((Value) withAa.get(777)).n);

        assertEquals(1002, withAa.getEntries().size());
        Set keys = new HashSet();
        for (Object entry : withAa.getEntries()) {
            Map.Entry e = (Map.Entry) entry;
            keys.add(e.getKey());
            // Every entry's value must be the very object that get returns for its key.
            assertSame(withAa.get(e.getKey()), e.getValue());
        }
        assertEquals(keys, new HashSet(withAa.getKeys()));
        assertTrue(withAa.getKeys().contains("BB"));
        assertTrue(withAa.getValues().contains(one));
        assertEquals(1002, withAa.getValues().size());

        PersistentHashMapBuilder builder = new PersistentHashMapBuilder(withAa);
        assertSame(one, builder.remove("Aa"));
        assertEquals(1001, builder.size());
        assertFalse(builder.containsKey("Aa"));
        assertTrue(builder.containsKey("BB"));
        // removing through the entry iterator and writing through an entry
        int seen = 0;
        // Of the 1001 entries, the 500 even integer keys are removed. The 500 odd integers and
        // "BB" remain with their values set to one, giving 501.
        for (Iterator it = builder.entrySet().iterator(); it.hasNext(); seen++) {
            Map.Entry e = (Map.Entry) it.next();
            if (e.getKey() instanceof Integer && (Integer) e.getKey() % 2 == 0) {
                it.remove();
            } else {
                e.setValue(one);
            }
        }
        assertEquals(1001, seen);
        assertEquals(501, builder.size());
        assertNull(builder.get(10));
        assertSame(one, builder.get(11));
        assertSame(one, builder.get("BB"));
        // Every remaining value is now one, so this removes exactly one entry: 501 becomes 500.
        assertTrue(builder.values().remove(one));
        assertEquals(500, builder.keySet().size());
        // the persistent map is unchanged
        assertEquals(1002, withAa.size());
        assertEquals(10, ((Value) withAa.get(10)).n);
    }
}
