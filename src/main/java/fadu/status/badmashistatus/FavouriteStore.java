package fadu.status.badmashistatus;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Favourites are saved as one JSON array of StatusItem under "Favorite_Item" in the "List_Item"
 * preferences.
 */
public final class FavouriteStore {

    public FavouriteStore(){
        super();
    }

    // Reads the favourites stored as JSON; null when nothing has been stored yet.
    public static ArrayList getFavourites(Context context){
        List favorites=null;
        SharedPreferences prefs = context.getSharedPreferences("List_Item", 0);
        if(prefs.contains("Favorite_Item")){
            String str="";
            str = prefs.getString("Favorite_Item",null);
            com.google.a.j gson = new com.google.a.j();
            Object favoriteItems = null;
            // A stored null string gives a null array, and the cast and asList below then need a
            // non-null value.
            if (str != null){
                StringReader stringReader = new StringReader(str);
                com.google.a.d.a jsonReader = new com.google.a.d.a(stringReader);
                favoriteItems = gson.a(jsonReader, StatusItem[].class);
                if(favoriteItems != null) {
                    try {
                        // The JSON must end after the array; trailing content is rejected.
                        com.google.a.d.c token = jsonReader.f();
                        if (token != com.google.a.d.c.END_DOCUMENT) {
                            throw new com.google.a.u("JSON document was not fully consumed.");
                        }
                    }catch (com.google.a.d.e malformedJsonException) {
                        throw new com.google.a.aa(malformedJsonException);
                    } catch (IOException ioException) {
                        throw new com.google.a.u(ioException);
                    }
                }
            }
            favorites = Arrays.asList((StatusItem[]) com.google.a.b.af.a(StatusItem[].class).cast(favoriteItems));
            return new ArrayList(favorites);
        }
        return null;
    }

    /**
     * Items are appended without a duplicate check, so adding the same id twice stores it twice.
     */
    public static void addFavourite(Context context, StatusItem item) {
        List favourites = getFavourites(context);
        if (favourites == null)
            favourites = new ArrayList();
        ((List) favourites).add(item);
        saveFavourites(context, favourites);
    }

    // Serializes the list to JSON, overriding the writer's settings for the duration of the write.
    private static void saveFavourites(Context context, List favList) {
        SharedPreferences.Editor editor = context.getSharedPreferences("List_Item", 0).edit();
        com.google.a.j gson = new com.google.a.j();
        String json = null;
        // A null list is stored as the JSON literal null.
        if(favList==null){
            com.google.a.v jsonNull = com.google.a.v.a;
            StringWriter stringWriter = new StringWriter();
            try {
                com.google.a.d.d jsonWriter = gson.a((Writer) stringWriter);
                boolean oldHtmlSafe = jsonWriter.e;
                jsonWriter.e = true;
                boolean oldSerializeNulls = jsonWriter.f;
                jsonWriter.f = gson.c;
                boolean oldLenient = jsonWriter.g;
                jsonWriter.g = gson.b;
                try {
                    com.google.a.b.ag.a(jsonNull, jsonWriter);
                } catch (IOException ioException) {
                    throw new com.google.a.u(ioException);
                }finally {
                    jsonWriter.e = oldHtmlSafe;
                    jsonWriter.f = oldSerializeNulls;
                    jsonWriter.g = oldLenient;
                }
            } catch (IOException ioException) {
                throw new RuntimeException(ioException);
            }
            json=stringWriter.toString();
        }
        else{
            // The runtime class of the list is used, so items are written by their declared
            // fields.
            Class listClass = favList.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                com.google.a.d.d jsonWriter = gson.a((Writer) stringWriter);
                com.google.a.ae typeAdapter = gson.a(com.google.a.c.a.a(listClass));
                boolean oldHtmlSafe = jsonWriter.e;
                jsonWriter.e = true;
                boolean oldSerializeNulls = jsonWriter.f;
                jsonWriter.f = gson.c;
                boolean oldLenient = jsonWriter.g;
                jsonWriter.g = gson.b;
                try {
                    typeAdapter.a(jsonWriter, favList);
                } catch (IOException ioException) {
                    throw new com.google.a.u(ioException);
                }finally {
                    jsonWriter.e = oldHtmlSafe;
                    jsonWriter.f = oldSerializeNulls;
                    jsonWriter.g = oldLenient;
                }
            } catch (IOException ioException) {
                throw new com.google.a.u(ioException);
            }
            json=stringWriter.toString();
        }

        editor.putString("Favorite_Item", json);
        // commit() writes synchronously, so a read right after this call sees the new list.
        editor.commit();
    }

    /**
     * Removes only the first item whose id matches; a missing id leaves the list unchanged, but it
     * is still saved back.
     */
    public static void removeFavourite(Context context, StatusItem item){
        ArrayList favourites = getFavourites(context);
        if(favourites != null){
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
