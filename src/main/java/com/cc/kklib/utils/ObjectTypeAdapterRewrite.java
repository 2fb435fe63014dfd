/*
 * Turns any JSON value into plain Java values by recursion: arrays become ArrayLists and objects
 * become LinkedHashMaps, each element read by a further call to read. Numbers stay Long when they
 * are whole. Writing is left to a fresh default Gson.
 */
package com.cc.kklib.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON objects, arrays, strings, booleans and null into maps, lists and values as Gson's own
 * adapter does, but keeps a whole number whole: 1 is read as a Long, 1.5 as a Double.
 */
public class ObjectTypeAdapterRewrite extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // Keys keep their document order, and a repeated key keeps its last value.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case NUMBER:
                // The raw token text is parsed: "1" gives 1L, while "1.5", "1e3" or a value past
                // Long's range fails parseLong and becomes a Double.
                String number = in.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                return in.nextString();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A new Gson without this adapter writes the value, so maps, lists and numbers get its
        // default output.
        new Gson().toJson(value, Object.class, out);
    }
}
