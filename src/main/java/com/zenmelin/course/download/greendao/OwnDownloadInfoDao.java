/*
 * Maps OwnDownloadInfo to and from OWN_DOWNLOAD_INFO for greenDAO. Properties sets each field's
 * ordinal and column name, and createTable and dropTable manage the table. bindValues writes an
 * entity into a prepared statement by 1-based index, and readEntity builds or refills an entity
 * from a cursor. After an insert, the row id is written back into the entity, which is how a new
 * entity gets its key. The ordinals in Properties, the column order in createTable, the bind
 * indexes and the cursor offsets must all agree.
 */
package com.zenmelin.course.download.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelin.course.download.entity.OwnDownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OWN_DOWNLOAD_INFO".
 */
public class OwnDownloadInfoDao extends AbstractDao<OwnDownloadInfo, Long> {

    public static final String TABLENAME = "OWN_DOWNLOAD_INFO";

    /**
     * Properties of entity OwnDownloadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; its column is named _id, the name Android's cursor
         * adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DownloadId = new Property(1, String.class, "downloadId", false, "DOWNLOAD_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        /**
         * int fields map to NOT NULL columns, while Long and String fields may hold NULL.
         */
        public final static Property CourseId = new Property(4, int.class, "courseId", false, "COURSE_ID");
        public final static Property ChapterId = new Property(5, int.class, "chapterId", false, "CHAPTER_ID");
        public final static Property Sort = new Property(6, int.class, "sort", false, "SORT");
        public final static Property CourseName = new Property(7, String.class, "courseName", false, "COURSE_NAME");
        public final static Property KpointName = new Property(8, String.class, "kpointName", false, "KPOINT_NAME");
        public final static Property ImageUrl = new Property(9, String.class, "imageUrl", false, "IMAGE_URL");
    }


    public OwnDownloadInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * When a session is given, the DAO uses that session's identity scope.
     */
    public OwnDownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing if the table already exists; with
        // false, creating an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OWN_DOWNLOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOWNLOAD_ID\" TEXT," + // 1: downloadId
                "\"TYPE\" TEXT," + // 2: type
                "\"URL\" TEXT," + // 3: url
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 4: courseId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 5: chapterId
                "\"SORT\" INTEGER NOT NULL ," + // 6: sort
                "\"COURSE_NAME\" TEXT," + // 7: courseName
                "\"KPOINT_NAME\" TEXT," + // 8: kpointName
                "\"IMAGE_URL\" TEXT);"); // 9: imageUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OWN_DOWNLOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OwnDownloadInfo entity) {
        // Statements are reused from one entity to the next, so old bindings are cleared first; a
        // null field that is skipped then binds as SQL NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id unbound, which binds NULL, so AUTOINCREMENT chooses a new row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindString(2, downloadId);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        // The bind index is the ordinal plus one: courseId has ordinal 4 and is bound at index 5.
        // These three are bound every time because their columns are NOT NULL.
        stmt.bindLong(5, entity.getCourseId());
        stmt.bindLong(6, entity.getChapterId());
        stmt.bindLong(7, entity.getSort());
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(8, courseName);
        }
        String kpointName = entity.getKpointName();
        if (kpointName != null) {
            stmt.bindString(9, kpointName);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(10, imageUrl);
        }
    }

    /**
     * Binds the same values for a raw platform statement; greenDAO chooses an overload by the
     * statement type it holds, so both methods must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OwnDownloadInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindString(2, downloadId);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        stmt.bindLong(5, entity.getCourseId());
        stmt.bindLong(6, entity.getChapterId());
        stmt.bindLong(7, entity.getSort());
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(8, courseName);
        }
        String kpointName = entity.getKpointName();
        if (kpointName != null) {
            stmt.bindString(9, kpointName);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(10, imageUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0, where offset is the first column of this entity in the cursor
        // row, 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OwnDownloadInfo readEntity(Cursor cursor, int offset) {
        // Reads column offset + ordinal: with offset 3, courseId (ordinal 4) comes from cursor
        // column 7. Nullable columns are checked with isNull first, so a NULL id gives null
        // instead of 0.
        OwnDownloadInfo entity = new OwnDownloadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // downloadId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.getInt(offset + 4), // courseId
            cursor.getInt(offset + 5), // chapterId
            cursor.getInt(offset + 6), // sort
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // courseName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // kpointName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // imageUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OwnDownloadInfo entity, int offset) {
        // Refills an existing object in place, with the same column order and null handling as the
        // constructor path, so every field is overwritten.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDownloadId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCourseId(cursor.getInt(offset + 4));
        entity.setChapterId(cursor.getInt(offset + 5));
        entity.setSort(cursor.getInt(offset + 6));
        entity.setCourseName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setKpointName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImageUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(OwnDownloadInfo entity, long rowId) {
        // Writes SQLite's new row id into the entity, so getKey and hasKey see it after the
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OwnDownloadInfo entity) {
        // A null entity has no key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OwnDownloadInfo entity) {
        // Tells a stored entity, whose id is set, from a new one, whose id is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refill an existing entity object in place through the
        // three-argument readEntity.
        return true;
    }

}
