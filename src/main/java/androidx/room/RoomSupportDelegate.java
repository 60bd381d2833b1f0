/*
 * Room's delegate type, a SupportDelegate declaring no members.
 */
package androidx.room;

import sqlite.SupportDelegate;

public final class RoomSupportDelegate implements SupportDelegate {
}
