/*
 * Keeps the favourite statuses as a JSON array under the key Favorite_Item in the List_Item shared
 * preferences. Every change reads the whole list with getFavourites, edits that copy in memory and
 * rewrites the whole list through saveFavourites: add appends, and remove deletes the first item
 * with a matching id. Reading parses the stored string with Gson into a StatusItem array and
 * rejects any content left after the array. All working methods are static, so they act on the
 * same preferences whichever instance or activity calls them.
 */
package fadu.status.badmashistatus;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FavouriteStore {

    public FavouriteStore(){
        super();
    }

    // Reads the favourites stored as JSON; null when nothing has been stored yet.
    public static ArrayList getFavourites(Context context){
        List favorites=null;
        SharedPreferences prefs = context.getSharedPreferences("List_Item", 0);
        // An absent key means nothing was ever saved and yields null, while a stored empty array
        // yields an empty list, so callers must handle both.
        if(prefs.contains("Favorite_Item")){
            String str="";
            str = prefs.getString("Favorite_Item",null);
            Gson gson = new Gson();
            Object favoriteItems = null;
            if (str != null){
                StringReader stringReader = new StringReader(str);
                JsonReader jsonReader = new JsonReader(stringReader);
                favoriteItems = gson.fromJson(jsonReader, StatusItem[].class);
                if(favoriteItems != null) {
                    try {
                        // After the array the reader must be at the end of the document; any
                        // further token, such as a second array, raises JsonIOException, and
                        // malformed leftovers raise JsonSyntaxException.
                        JsonToken token = jsonReader.peek();
                        if (token != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    }catch (MalformedJsonException malformedJsonException) {
                        throw new JsonSyntaxException(malformedJsonException);
                    } catch (IOException ioException) {
                        throw new JsonIOException(ioException);
                    }
                }
            }
            // The fixed-size view returned by Arrays.asList is copied into an ArrayList so that
            // callers such as removeFavourite can delete from it.
            favorites = Arrays.asList(Primitives.wrap(StatusItem[].class).cast(favoriteItems));
            return new ArrayList(favorites);
        }
        return null;
    }

    public static void addFavourite(Context context, StatusItem item) {
        // A store that was never written starts a new list. Duplicates are not checked, so adding
        // the same item twice stores it twice.
        List favourites = getFavourites(context);
        if (favourites == null)
            favourites = new ArrayList();
        ((List) favourites).add(item);
        saveFavourites(context, favourites);
    }

    // Serializes the list to JSON, overriding the writer's settings for the duration of the write.
    private static void saveFavourites(Context context, List favList) {
        SharedPreferences.Editor editor = context.getSharedPreferences("List_Item", 0).edit();
        Gson gson = new Gson();
        String json = null;
        // A null list is saved as the JSON literal null, with the same temporary writer flags as
        // the list branch.
        if(favList==null){
            JsonNull jsonNull = JsonNull.INSTANCE;
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = gson.newJsonWriter(stringWriter);
                boolean oldHtmlSafe = jsonWriter.isHtmlSafe();
                jsonWriter.setHtmlSafe(true);
                boolean oldSerializeNulls = jsonWriter.getSerializeNulls();
                jsonWriter.setSerializeNulls(gson.serializeNulls());
                boolean oldLenient = jsonWriter.isLenient();
                jsonWriter.setLenient(false);
                try {
                    Streams.write(jsonNull, jsonWriter);
                } catch (IOException ioException) {
                    throw new JsonIOException(ioException);
                }finally {
                    jsonWriter.setHtmlSafe(oldHtmlSafe);
                    jsonWriter.setSerializeNulls(oldSerializeNulls);
                    jsonWriter.setLenient(oldLenient);
                }
            } catch (IOException ioException) {
                throw new RuntimeException(ioException);
            }
            json=stringWriter.toString();
        }
        else{
            Class listClass = favList.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = gson.newJsonWriter(stringWriter);
                // The adapter comes from the list's runtime class, a raw ArrayList, so Gson writes
                // each element according to its own runtime type; reading back expects StatusItem
                // objects.
                TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(listClass));
                boolean oldHtmlSafe = jsonWriter.isHtmlSafe();
                jsonWriter.setHtmlSafe(true);
                boolean oldSerializeNulls = jsonWriter.getSerializeNulls();
                jsonWriter.setSerializeNulls(gson.serializeNulls());
                boolean oldLenient = jsonWriter.isLenient();
                jsonWriter.setLenient(false);
                try {
                    typeAdapter.write(jsonWriter, favList);
                } catch (IOException ioException) {
                    throw new JsonIOException(ioException);
                }finally {
                    jsonWriter.setHtmlSafe(oldHtmlSafe);
                    jsonWriter.setSerializeNulls(oldSerializeNulls);
                    jsonWriter.setLenient(oldLenient);
                }
            } catch (IOException ioException) {
                throw new JsonIOException(ioException);
            }
            json=stringWriter.toString();
        }

        editor.putString("Favorite_Item", json);
        // commit writes synchronously, so a getFavourites call made after this method returns
        // reads the new list.
        editor.commit();
    }

    public static void removeFavourite(Context context, StatusItem item){
        ArrayList favourites = getFavourites(context);
        // When the store has never been written, nothing is removed and nothing is saved.
        if(favourites != null){
            // This is a linear search by id. The first match is removed and the loop stops, so one
            // call removes only one copy of a duplicated favourite. With no match, the unchanged
            // list is still saved back.
            int i=0;
            do{
                if(i >= favourites.size())
                    break;
                if(((StatusItem) favourites.get(i)).id==item.id){
                    favourites.remove(i);
                    break;
                }
                i++;
            }while(true);
            saveFavourites(context, favourites);
        }
    }
}
