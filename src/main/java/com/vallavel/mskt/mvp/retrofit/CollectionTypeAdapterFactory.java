/*
 * Gson factory for Collection types that tolerates a server sending something other than an array.
 * A null, object, number, string or boolean reads as an empty collection of the declared type
 * instead of failing the parse. create returns null for common value types, arrays and
 * non-collections, which leaves them to Gson's other factories. For a collection it resolves the
 * element type, gets that type's adapter from the same Gson and wraps both in an Adapter with the
 * matching constructor. Writing stays a plain JSON array.
 */
package com.vallavel.mskt.mvp.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Supplies a new instance for each collection type that is read, for example an ArrayList for
     * a field declared as List.
     */
    private final ConstructorConstructor constructorConstructor;


    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        // The list is rebuilt on every create call. Membership only triggers the early null
        // return, so adding a class here hands that type back to Gson's default handling.
        List<Class<?>> getList = new ArrayList<>();
        getList.add(String.class);
        getList.add(Integer.class);
        getList.add(Boolean.class);
        getList.add(Byte.class);
        getList.add(Short.class);
        getList.add(Long.class);
        getList.add(Double.class);
        getList.add(Float.class);
        getList.add(Number.class);
        getList.add(AtomicInteger.class);
        getList.add(AtomicBoolean.class);
        getList.add(AtomicLong.class);
        getList.add(AtomicLongArray.class);
        getList.add(AtomicIntegerArray.class);
        getList.add(Character.class);
        getList.add(StringBuilder.class);
        getList.add(StringBuffer.class);
        getList.add(BigDecimal.class);
        getList.add(BigInteger.class);
        getList.add(URL.class);
        getList.add(URI.class);
        getList.add(UUID.class);
        getList.add(Currency.class);
        getList.add(Locale.class);
        getList.add(InetAddress.class);
        getList.add(BitSet.class);
        getList.add(Date.class);
        getList.add(GregorianCalendar.class);
        getList.add(Calendar.class);
        getList.add(Time.class);
        getList.add(java.sql.Date.class);
        getList.add(Timestamp.class);
        getList.add(Class.class);
        if (getList.contains(rawType)) {
            return null;
        }
        if (typeToken.getType() instanceof GenericArrayType || (typeToken.getType() instanceof Class && ((Class<?>) typeToken.getType()).isArray())) {
            return null;
        }
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        // For List<Foo> the element type is Foo, and for a raw List it is Object.
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);
        TypeAdapter<T> result = new Adapter(gson, elementType, elementTypeAdapter, constructor);
        return result;
    }

    private static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        private final TypeAdapter<E> elementTypeAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        public Adapter(Gson context, Type elementType,
                       TypeAdapter<E> elementTypeAdapter,
                       ObjectConstructor<? extends Collection<E>> constructor) {
            this.elementTypeAdapter =
                    new TypeAdapterRuntimeTypeWrapper<E>(context, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        public Collection<E> read(JsonReader reader) throws IOException {
            // JSON null yields an empty collection rather than null, so a collection field read
            // through here never ends up null because the server sent null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return constructor.construct();
            }
            // 非数组的值被读掉并丢弃，返回空集合
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                GsonTools.readObject(reader);
                return constructor.construct();
            }
            // Each scalar branch consumes its token so the reader stays aligned within the
            // enclosing object. For example, "items":"" becomes an empty list and parsing
            // continues with the next field.
            if (reader.peek() == JsonToken.NUMBER) {
                reader.nextDouble();
                return constructor.construct();
            }
            if (reader.peek() == JsonToken.STRING) {
                reader.nextString();
                return constructor.construct();
            }
            if (reader.peek() == JsonToken.NAME) {
                reader.nextName();
                return constructor.construct();
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                reader.nextBoolean();
                return constructor.construct();
            } else {
                // Only BEGIN_ARRAY is expected to reach this branch, and any other token left here
                // makes beginArray throw. Elements are read through the wrapped adapter and added
                // in array order.
                Collection<E> collection = constructor.construct();
                reader.beginArray();
                while (reader.hasNext()) {
                    E instance = elementTypeAdapter.read(reader);
                    collection.add(instance);
                }
                reader.endArray();
                return collection;
            }
        }

        @Override
        public void write(JsonWriter writer, Collection<E> collection) throws IOException {
            // A null collection is written as JSON null, not as an empty array, so writing does
            // not mirror how reading turns null into an empty collection.
            if (collection == null) {
                writer.nullValue();
                return;
            }
            writer.beginArray();
            for (E element : collection) {
                elementTypeAdapter.write(writer, element);
            }
            writer.endArray();
        }
    }
}
