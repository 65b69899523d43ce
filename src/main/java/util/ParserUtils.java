package util;

import android.os.Parcel;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ParserUtils {

   /**
    * Gets the next name in the current object and returns it.
    *
    * @param reader The JSON reader.
    * @return The next name in the current object.
    * @throws IOException If an error occurs.
    */
   public static String readName(JsonReader reader) throws IOException {
       String nextName = reader.nextName();
       // Throws NullPointerException instead of returning a null name.
       return Objects.requireNonNull(nextName);
   }

   /**
    * Returns the builder's whole content, not just the appended part: builder "a" with 3 and '_'
    * gives "a3_".
    */
   public static String appendIntAndChar(StringBuilder sb, int partitionIndex, char descPartitionIndexChar) {
       return sb.append(partitionIndex).append(descPartitionIndexChar).toString();
   }

   public static String appendStrings(StringBuilder sb, String col0, String col1) {
       return sb.append(col0).append(col1).toString();
   }

   /**
    * Stores the list under the given key and returns a new list of the given capacity
    * that holds the id.
    */
   public static ArrayList putAndCreateList(int hash, HashMap hashToIds, ArrayList list, int listLength, String id) {
       hashToIds.put(hash, list);
       list = new ArrayList(listLength);
       list.add(id);
       return list;
   }

   /**
    * Writes the int and then the unboxed Integer to the parcel.
    *
    * @param out the parcel
    * @param timings the first value
    * @param weight the second value
    */
   public static void writeIntPair(Parcel out, int timings, Integer weight) {
       out.writeInt(timings);
       out.writeInt(weight);
   }
}
