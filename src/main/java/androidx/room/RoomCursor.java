/*
 * Room's cursor type, a QuerySource declaring no members.
 */
package androidx.room;

import sqlite.QuerySource;

public final class RoomCursor implements QuerySource {
}
