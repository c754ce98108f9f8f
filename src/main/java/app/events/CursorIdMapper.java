/*
 * Maps a query cursor to a ContextEvent by moving to its first row and pairing that row's
 * first-column id with the stored context id.
 */
package app.events;

import android.database.Cursor;

import app.config.ContextEvent;

public final class CursorIdMapper implements Injector.Mapper {
  public final long contextId;

  public CursorIdMapper(long contextId) {
    this.contextId = contextId;
  }

  @Override
  public final Object apply(Object cursorObj) {
    Cursor cursor = (Cursor) cursorObj;
    cursor.moveToNext();
    long eventId = cursor.getLong(0);

    return new ContextEvent(eventId, contextId);
  }
}
