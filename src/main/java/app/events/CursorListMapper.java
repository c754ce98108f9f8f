/*
 * Turns a query cursor into a result chosen by kind. Kind 0 builds a list with one EventContext
 * per row. Any other kind concatenates the first-column blob of every row, in row order, into one
 * byte array.
 */
package app.events;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

import json.JsonParser;

import priority.Priorities;

import transport.EventContext;
import transport.SimpleEventContext;

public final class CursorListMapper implements Injector.Mapper, JsonParser.ObjectReader {
  private static final int INTERNAL = 0;

  public final int kind;

  public CursorListMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object readJson(JsonReader reader) throws IOException {
    // Ignores kind and hands the reader straight to JsonParser.readValue.
    return JsonParser.readValue(reader);
  }

  @Override
  public final Object apply(Object cursorObj) {
    switch (this.kind) {
      case INTERNAL:
        {
          Cursor cursor = (Cursor) cursorObj;
          ArrayList events = new ArrayList();

          while (cursor.moveToNext()) {
            SimpleEventContext.Builder thisObj = EventContext.builder();
            thisObj.setName(cursor.getString(1));
            thisObj.setPriority(Priorities.fromValue(cursor.getInt(2)));

            String extras = cursor.getString(3);
            // Column 3 holds Base64 text, decoded with the default flags; a null column leaves
            // extras null rather than empty.
            thisObj.extras = extras == null ? null : Base64.decode(extras, 0);

            events.add(thisObj.build());
          }

          return events;
        }

      default:
        {
          // Joins the blobs of all rows into one array
          Cursor cursor = (Cursor) cursorObj;
          ArrayList chunks = new ArrayList();
          int totalSize = 0;

          while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            chunks.add(chunk);
            totalSize += chunk.length;
          }

          // The summed lengths size the array exactly: chunks of 3 and 5 bytes give 8 bytes, with
          // the second chunk copied at offset 3. A cursor with no rows gives a zero-length array.
          byte[] rawData = new byte[totalSize];
          int currentOffset = 0;

          for (int i = 0; i < chunks.size(); i++) {
            byte[] value = (byte[]) chunks.get(i);

            System.arraycopy(value, 0, rawData, currentOffset, value.length);
            currentOffset += value.length;
          }

          return rawData;
        }
    }
  }
}
