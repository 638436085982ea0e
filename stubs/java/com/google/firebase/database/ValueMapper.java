// Part of the stand-in for the Firebase Realtime Database client (not served here): turns Java values into tree
// values and back. Numbers are stored as Long when whole and Double otherwise; lists and arrays as maps with the
// keys "0", "1", ...; other objects by their properties (public fields and getters, named by @PropertyName, skipped
// with @Exclude). Reading into a class creates it with its no-argument constructor and sets each stored key through
// the property's setter or else its field (also a private one, so Kotlin data classes with val properties and an
// annotated field are filled).
package com.google.firebase.database;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ValueMapper {
    private static final Map<Class<?>, Map<String, Property>> PROPERTIES = new HashMap<>();

    private ValueMapper() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object node) {
        return (Map<String, Object>) node;
    }

    // ---- Java value -> tree ----

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (value instanceof Double || value instanceof Float) {
                double d = number.doubleValue();
                return d == Math.rint(d) && Math.abs(d) < 0x1p63 ? (Object) (long) d : (Object) d;
            }
            return number.longValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        Map<String, Object> map = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Any key is turned into a string with String.valueOf here. The real client
                // rejects maps whose keys are not strings.
                putTree(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection || value.getClass().isArray()) {
            // Arrays are written like lists here, under the keys "0", "1" and so on. The real
            // client's mapper throws a DatabaseException for arrays and asks for Lists instead.
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : boxed(value);
            for (int i = 0; i < items.length; i++) {
                putTree(map, Integer.toString(i), items[i]);
            }
        } else {
            try {
                for (Property property : properties(value.getClass()).values()) {
                    if (property.getter != null) {
                        putTree(map, property.name, property.getter.invoke(value));
                    } else if (property.field != null && Modifier.isPublic(property.field.getModifiers())) {
                        putTree(map, property.name, property.field.get(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Cannot read the properties of " + value.getClass().getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putTree(Map<String, Object> map, String key, Object value) {
        Object tree = toTree(value);
        if (tree != null) {
            map.put(key, tree);
        }
    }

    private static Object[] boxed(Object array) {
        Object[] items = new Object[Array.getLength(array)];
        for (int i = 0; i < items.length; i++) {
            items[i] = Array.get(array, i);
        }
        return items;
    }

    // ---- tree -> plain Java value ----

    // A map whose keys are all array indexes, more than half of them used, reads back as a List (missing ones null).
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = asMap(node);
        int max = -1;
        for (String key : map.keySet()) {
            Integer index = intKey(key);
            max = index == null || index < 0 ? Integer.MAX_VALUE : Math.max(max, index);
            if (max == Integer.MAX_VALUE) {
                break;
            }
        }
        if (max != Integer.MAX_VALUE && 2L * map.size() > max + 1L) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toPlain(map.get(Integer.toString(i))));
            }
            return list;
        }
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            plain.put(entry.getKey(), toPlain(entry.getValue()));
        }
        return plain;
    }

    // ---- tree -> typed Java value ----

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Type type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        if (node == null) {
            return null;
        }
        Class<?> target = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (target == Object.class) {
            return toPlain(node);
        }
        if (target == String.class) {
            return as(String.class, node, target);
        }
        if (target == Boolean.class || target == boolean.class) {
            return as(Boolean.class, node, target);
        }
        if (target.isPrimitive() || Number.class.isAssignableFrom(target)) {
            return number(as(Number.class, node, target), target);
        }
        if (target.isEnum()) {
            String name = as(String.class, node, target);
            for (Object constant : target.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(name)) {
                    return constant;
                }
            }
            throw new DatabaseException("Could not find enum value of " + target.getName() + " for value \"" + name + "\"");
        }
        Type[] arguments = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments() : new Type[] {Object.class, Object.class};
        if (Map.class.isAssignableFrom(target)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : asMap(as(Map.class, node, target)).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), arguments[1]));
            }
            return map;
        }
        if (List.class.isAssignableFrom(target)) {
            Object plain = toPlain(node);
            List<Object> list = new ArrayList<>();
            for (Object item : as(List.class, plain, target)) {
                list.add(item == null ? null : convert(asTree(item), arguments[0]));
            }
            return list;
        }
        return bean(asMap(as(Map.class, node, target)), target);
    }

    // Undoes toPlain for one list item, so that it can be converted like any other tree value.
    private static Object asTree(Object plain) {
        return plain instanceof List || plain instanceof Map ? toTree(plain) : plain;
    }

    private static <V> V as(Class<V> kind, Object node, Class<?> target) {
        if (!kind.isInstance(node)) {
            throw new DatabaseException("Failed to convert value of type " + node.getClass().getName()
                    + " to " + target.getSimpleName());
        }
        return kind.cast(node);
    }

    private static Object number(Number number, Class<?> target) {
        double d = number.doubleValue();
        if (target == Integer.class || target == int.class) {
            if (d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) {
                throw new DatabaseException("Numeric value out of 32-bit integer range: " + number);
            }
            return number.intValue();
        }
        if (target == Long.class || target == long.class) {
            // A Double outside the long range saturates here, as Java's longValue does. The real
            // client throws a DatabaseException for it.
            return number.longValue();
        }
        if (target == Double.class || target == double.class || target == Number.class) {
            return d;
        }
        if (target == Float.class || target == float.class) {
            return number.floatValue();
        }
        throw new DatabaseException("Deserializing values to " + target.getSimpleName() + " is not supported");
    }

    private static Object bean(Map<String, Object> map, Class<?> target) {
        try {
            Constructor<?> constructor = target.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            Map<String, Property> properties = properties(target);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Property property = properties.get(entry.getKey());
                // Keys with no matching property are skipped silently. The real client logs a
                // warning for each of them.
                if (property == null) {
                    continue;
                }
                if (property.setter != null) {
                    property.setter.invoke(bean, convert(entry.getValue(), property.setter.getGenericParameterTypes()[0]));
                } else if (property.field != null) {
                    Object value = convert(entry.getValue(), property.field.getGenericType());
                    if (value != null || !property.field.getType().isPrimitive()) {
                        property.field.set(bean, value);
                    }
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + target.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot create " + target.getName(), e);
        }
    }

    // ---- properties of a class ----

    private static final class Property {
        String name;
        Method getter;
        Method setter;
        Field field;
        boolean excluded;
    }

    // The properties of a class by database name. Fields, getters and setters with the same Java name (compared
    // without case) are one property; an annotation on any of them names or excludes it.
    private static synchronized Map<String, Property> properties(Class<?> type) {
        Map<String, Property> result = PROPERTIES.get(type);
        if (result != null) {
            return result;
        }
        Map<String, Property> byJavaName = new LinkedHashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    Property property = property(byJavaName, field.getName(), field);
                    if (property.field == null) {
                        field.setAccessible(true);
                        property.field = field;
                    }
                }
            }
        }
        for (Method method : type.getMethods()) {
            String name = method.getName();
            int count = method.getParameterTypes().length;
            if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
                continue;
            }
            if (count == 0 && method.getReturnType() != void.class && name.startsWith("get") && name.length() > 3) {
                property(byJavaName, name.substring(3), method).getter = method;
            } else if (count == 0 && method.getReturnType() == boolean.class && name.startsWith("is") && name.length() > 2) {
                property(byJavaName, name.substring(2), method).getter = method;
            } else if (count == 1 && name.startsWith("set") && name.length() > 3) {
                property(byJavaName, name.substring(3), method).setter = method;
            }
        }
        result = new HashMap<>();
        for (Property property : byJavaName.values()) {
            if (!property.excluded && (property.getter != null || property.setter != null || property.field != null)) {
                result.put(property.name, property);
            }
        }
        PROPERTIES.put(type, result);
        return result;
    }

    private static Property property(Map<String, Property> byJavaName, String javaName, AccessibleObject member) {
        Property property = byJavaName.get(javaName.toLowerCase(Locale.ROOT));
        if (property == null) {
            property = new Property();
            property.name = member instanceof Field ? javaName
                    : javaName.substring(0, 1).toLowerCase(Locale.ROOT) + javaName.substring(1);
            byJavaName.put(javaName.toLowerCase(Locale.ROOT), property);
        }
        PropertyName name = member.getAnnotation(PropertyName.class);
        if (name != null) {
            property.name = name.value();
        }
        if (member.isAnnotationPresent(Exclude.class)) {
            property.excluded = true;
        }
        return property;
    }

    // ---- ordering ----

    // Keys that are 32-bit integers come first in numeric order, then the other keys as strings.
    static int compareKeys(String a, String b) {
        Integer x = intKey(a);
        Integer y = intKey(b);
        if (x != null && y != null) {
            return Integer.compare(x, y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value < Integer.MIN_VALUE || value > Integer.MAX_VALUE ? null : (int) value;
    }

    // null, false, true, numbers, strings, then maps.
    static int compareValues(Object a, Object b) {
        int order = Integer.compare(rank(a), rank(b));
        if (order != 0) {
            return order;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        return value instanceof Number ? 3 : value instanceof String ? 4 : 5;
    }
}
