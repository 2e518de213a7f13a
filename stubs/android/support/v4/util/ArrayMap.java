package android.support.v4.util;

import java.util.LinkedHashMap;

/**
 * Stand-in for the support library's ArrayMap, which can't be had here: a map that keeps its
 * keys in the order they were put, handed on to the JDK's LinkedHashMap.
 */
public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
}
