/*
 * Answers whether any event row exists for an EventContext. It first resolves the context to its
 * stored id. When one is found, it runs a single-row probe on the events table and returns whether
 * that probe yielded a row.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import common.Callback;

import transport.EventContext;

public final class EventExistsQuery implements Injector.Mapper, Callback {
  public final Object helper;
  public final Object context;

  public EventExistsQuery(Object helper, Object context) {
    this.helper = helper;
    this.context = context;
  }

  @Override
  public final Object apply(Object dbObj) {
    Injector helper = (Injector) this.helper;
    EventContext context = (EventContext) this.context;
    SQLiteDatabase db = (SQLiteDatabase) dbObj;

    Long syncContextId = Injector.findContextId(db, context);

    // When the context has no stored id, the answer is false and the events table is not queried.
    if (syncContextId == null) {
      return false;
    } else {
      Cursor cursor =
          helper.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                  new String[] {syncContextId.toString()});

      try {
        return cursor.moveToNext();
      } finally {
        cursor.close();
      }
    }
  }
}
