// Stand-in for Room 2.4's AutoMigrationSpec, which AppDatabase_Impl names; room-runtime 2.2.5, the
// version the app depends on, has no auto migrations.
package androidx.room.migration;

/**
 * Declares no methods, whereas Room's AutoMigrationSpec has a default onPostMigrate hook.
 */
public interface AutoMigrationSpec {
}
