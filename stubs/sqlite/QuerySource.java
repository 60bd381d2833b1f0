// Stands in for the R8-renamed sqlite interface that androidx.room.RoomCursor implements; its real
// name cannot be told from the code, and no member of it is used.
package sqlite;

public interface QuerySource {
}
