/*
 * Maps NearListBean objects to rows of the NEAR_LIST_BEAN SQLite table for greenDAO. Properties
 * names each column and gives its position in every statement and cursor row. createTable and
 * dropTable manage the schema, bindValues writes an entity into an insert or update statement, and
 * readKey and the readEntity methods turn a cursor row back into a key or entity. Every one of
 * these shares the same column order, so adding or moving a column means changing the Properties
 * ordinals, the CREATE TABLE text, both bindValues bodies and both readEntity bodies together.
 */
package com.melnenia.im.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NearListBeanDao extends AbstractDao<NearListBean, Long> {

    public static final String TABLENAME = "NEAR_LIST_BEAN";

    /**
     * Properties of entity NearListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key; each Property's ordinal equals its cursor offset and is one less
         * than its bind index, so UserId at ordinal 1 is bound at index 2 and read at offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The unique index built in createTable covers this column, so a query such as
         * UserId.eq(x) matches at most one row.
         */
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Gender = new Property(5, int.class, "gender", false, "GENDER");
        public final static Property Portrait = new Property(6, String.class, "portrait", false, "PORTRAIT");
        public final static Property Age = new Property(7, int.class, "age", false, "AGE");
        public final static Property IsVerify = new Property(8, int.class, "isVerify", false, "IS_VERIFY");
        public final static Property IsRealityAuth = new Property(9, int.class, "isRealityAuth", false, "IS_REALITY_AUTH");
        /**
         * Boolean properties live in INTEGER columns holding 0 or 1, not in a separate boolean SQL
         * type.
         */
        public final static Property IsVip = new Property(10, boolean.class, "isVip", false, "IS_VIP");
        public final static Property IsGoddessAuth = new Property(11, int.class, "isGoddessAuth", false, "IS_GODDESS_AUTH");
        public final static Property LevelId = new Property(12, int.class, "levelId", false, "LEVEL_ID");
        public final static Property Constellation = new Property(13, String.class, "constellation", false, "CONSTELLATION");
        public final static Property Profession = new Property(14, String.class, "profession", false, "PROFESSION");
        public final static Property HasLike = new Property(15, boolean.class, "hasLike", false, "HAS_LIKE");
        public final static Property IsHideDistance = new Property(16, boolean.class, "isHideDistance", false, "IS_HIDE_DISTANCE");
        public final static Property Distance = new Property(17, int.class, "distance", false, "DISTANCE");
        public final static Property PhotoAlbumNum = new Property(18, int.class, "photoAlbumNum", false, "PHOTO_ALBUM_NUM");
        public final static Property HasPayPhotoAlbum = new Property(19, boolean.class, "hasPayPhotoAlbum", false, "HAS_PAY_PHOTO_ALBUM");
        public final static Property IsHideOnLineTime = new Property(20, boolean.class, "isHideOnLineTime", false, "IS_HIDE_ON_LINE_TIME");
        public final static Property HasOnLine = new Property(21, boolean.class, "hasOnLine", false, "HAS_ON_LINE");
        public final static Property HasOffLine = new Property(22, boolean.class, "hasOffLine", false, "HAS_OFF_LINE");
        public final static Property HasApplyLookOver = new Property(23, boolean.class, "hasApplyLookOver", false, "HAS_APPLY_LOOK_OVER");
        public final static Property City = new Property(24, String.class, "city", false, "CITY");
        /**
         * The only long-typed column besides the key, so it is bound from and read back as a long
         * rather than an int.
         */
        public final static Property DistanceLastTime = new Property(25, long.class, "distanceLastTime", false, "DISTANCE_LAST_TIME");
        public final static Property IsBlack = new Property(26, boolean.class, "isBlack", false, "IS_BLACK");
    }


    public NearListBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a DaoSession; the one-argument form above leaves it without a
     * session.
     */
    public NearListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and its index, so with ifNotExists set, running
        // this against an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields become NOT NULL columns and String fields nullable TEXT; _id is
        // AUTOINCREMENT, so a row inserted with a NULL id gets the next rowid. The unique index on
        // USER_ID that follows makes a plain insert of a second row with the same userId fail,
        // while insertOrReplace replaces the old row.
        db.execSQL("CREATE TABLE " + constraint + "\"NEAR_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"USERNAME\" TEXT," + // 2: username
                "\"REMARK\" TEXT," + // 3: remark
                "\"PHONE\" TEXT," + // 4: phone
                "\"GENDER\" INTEGER NOT NULL ," + // 5: gender
                "\"PORTRAIT\" TEXT," + // 6: portrait
                "\"AGE\" INTEGER NOT NULL ," + // 7: age
                "\"IS_VERIFY\" INTEGER NOT NULL ," + // 8: isVerify
                "\"IS_REALITY_AUTH\" INTEGER NOT NULL ," + // 9: isRealityAuth
                "\"IS_VIP\" INTEGER NOT NULL ," + // 10: isVip
                "\"IS_GODDESS_AUTH\" INTEGER NOT NULL ," + // 11: isGoddessAuth
                "\"LEVEL_ID\" INTEGER NOT NULL ," + // 12: levelId
                "\"CONSTELLATION\" TEXT," + // 13: constellation
                "\"PROFESSION\" TEXT," + // 14: profession
                "\"HAS_LIKE\" INTEGER NOT NULL ," + // 15: hasLike
                "\"IS_HIDE_DISTANCE\" INTEGER NOT NULL ," + // 16: isHideDistance
                "\"DISTANCE\" INTEGER NOT NULL ," + // 17: distance
                "\"PHOTO_ALBUM_NUM\" INTEGER NOT NULL ," + // 18: photoAlbumNum
                "\"HAS_PAY_PHOTO_ALBUM\" INTEGER NOT NULL ," + // 19: hasPayPhotoAlbum
                "\"IS_HIDE_ON_LINE_TIME\" INTEGER NOT NULL ," + // 20: isHideOnLineTime
                "\"HAS_ON_LINE\" INTEGER NOT NULL ," + // 21: hasOnLine
                "\"HAS_OFF_LINE\" INTEGER NOT NULL ," + // 22: hasOffLine
                "\"HAS_APPLY_LOOK_OVER\" INTEGER NOT NULL ," + // 23: hasApplyLookOver
                "\"CITY\" TEXT," + // 24: city
                "\"DISTANCE_LAST_TIME\" INTEGER NOT NULL ," + // 25: distanceLastTime
                "\"IS_BLACK\" INTEGER NOT NULL );"); // 26: isBlack
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_NEAR_LIST_BEAN_USER_ID ON \"NEAR_LIST_BEAN\"" +
                " (\"USER_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping an absent table makes execSQL throw; SQLite drops the USER_ID
        // index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEAR_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NearListBean entity) {
        // Clearing first matters because parameters left unbound are NULL: without it, a null
        // field would keep whatever value was bound for the previous entity when the statement is
        // reused.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so the AUTOINCREMENT key chooses the id; a set id
        // makes the statement target that row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String username = entity.getUsername();
        // Nullable strings are bound only when present; otherwise the parameter stays NULL after
        // clearBindings.
        if (username != null) {
            stmt.bindString(3, username);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
        stmt.bindLong(6, entity.getGender());

        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(7, portrait);
        }
        stmt.bindLong(8, entity.getAge());
        stmt.bindLong(9, entity.getIsVerify());
        stmt.bindLong(10, entity.getIsRealityAuth());
        // Booleans are written as 1L or 0L, which readEntity turns back into true or false with
        // getShort(...) != 0.
        stmt.bindLong(11, entity.getIsVip() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsGoddessAuth());
        stmt.bindLong(13, entity.getLevelId());

        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(14, constellation);
        }

        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(15, profession);
        }
        stmt.bindLong(16, entity.getHasLike() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsHideDistance() ? 1L: 0L);
        stmt.bindLong(18, entity.getDistance());
        stmt.bindLong(19, entity.getPhotoAlbumNum());
        stmt.bindLong(20, entity.getHasPayPhotoAlbum() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsHideOnLineTime() ? 1L: 0L);
        stmt.bindLong(22, entity.getHasOnLine() ? 1L: 0L);
        stmt.bindLong(23, entity.getHasOffLine() ? 1L: 0L);
        stmt.bindLong(24, entity.getHasApplyLookOver() ? 1L: 0L);

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(25, city);
        }
        // Bind indices run from 1 to 27, one above each Properties ordinal, with isBlack last at
        // 27.
        stmt.bindLong(26, entity.getDistanceLastTime());
        stmt.bindLong(27, entity.getIsBlack() ? 1L: 0L);
    }

    /**
     * Performs the same binding as the DatabaseStatement overload but on Android's
     * SQLiteStatement, so the two bodies must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NearListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
        stmt.bindLong(6, entity.getGender());

        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(7, portrait);
        }
        stmt.bindLong(8, entity.getAge());
        stmt.bindLong(9, entity.getIsVerify());
        stmt.bindLong(10, entity.getIsRealityAuth());
        stmt.bindLong(11, entity.getIsVip() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsGoddessAuth());
        stmt.bindLong(13, entity.getLevelId());

        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(14, constellation);
        }

        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(15, profession);
        }
        stmt.bindLong(16, entity.getHasLike() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsHideDistance() ? 1L: 0L);
        stmt.bindLong(18, entity.getDistance());
        stmt.bindLong(19, entity.getPhotoAlbumNum());
        stmt.bindLong(20, entity.getHasPayPhotoAlbum() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsHideOnLineTime() ? 1L: 0L);
        stmt.bindLong(22, entity.getHasOnLine() ? 1L: 0L);
        stmt.bindLong(23, entity.getHasOffLine() ? 1L: 0L);
        stmt.bindLong(24, entity.getHasApplyLookOver() ? 1L: 0L);

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(25, city);
        }
        stmt.bindLong(26, entity.getDistanceLastTime());
        stmt.bindLong(27, entity.getIsBlack() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, hence offset + 0; a NULL _id yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NearListBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so column k is read at
        // offset + k; the arguments must follow the NearListBean constructor's parameter order,
        // and NOT NULL columns are read without an isNull check.
        NearListBean entity = new NearListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
            cursor.getInt(offset + 5), // gender
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // portrait
            cursor.getInt(offset + 7), // age
            cursor.getInt(offset + 8), // isVerify
            cursor.getInt(offset + 9), // isRealityAuth
            cursor.getShort(offset + 10) != 0, // isVip
            cursor.getInt(offset + 11), // isGoddessAuth
            cursor.getInt(offset + 12), // levelId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // constellation
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // profession
            cursor.getShort(offset + 15) != 0, // hasLike
            cursor.getShort(offset + 16) != 0, // isHideDistance
            cursor.getInt(offset + 17), // distance
            cursor.getInt(offset + 18), // photoAlbumNum
            cursor.getShort(offset + 19) != 0, // hasPayPhotoAlbum
            cursor.getShort(offset + 20) != 0, // isHideOnLineTime
            cursor.getShort(offset + 21) != 0, // hasOnLine
            cursor.getShort(offset + 22) != 0, // hasOffLine
            cursor.getShort(offset + 23) != 0, // hasApplyLookOver
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // city
            cursor.getLong(offset + 25), // distanceLastTime
            cursor.getShort(offset + 26) != 0 // isBlack
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NearListBean entity, int offset) {
        // Refills an existing entity through its setters with the same offsets and conversions as
        // the constructor form, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.getInt(offset + 5));
        entity.setPortrait(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAge(cursor.getInt(offset + 7));
        entity.setIsVerify(cursor.getInt(offset + 8));
        entity.setIsRealityAuth(cursor.getInt(offset + 9));
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        entity.setIsVip(cursor.getShort(offset + 10) != 0);
        entity.setIsGoddessAuth(cursor.getInt(offset + 11));
        entity.setLevelId(cursor.getInt(offset + 12));
        entity.setConstellation(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setProfession(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHasLike(cursor.getShort(offset + 15) != 0);
        entity.setIsHideDistance(cursor.getShort(offset + 16) != 0);
        entity.setDistance(cursor.getInt(offset + 17));
        entity.setPhotoAlbumNum(cursor.getInt(offset + 18));
        entity.setHasPayPhotoAlbum(cursor.getShort(offset + 19) != 0);
        entity.setIsHideOnLineTime(cursor.getShort(offset + 20) != 0);
        entity.setHasOnLine(cursor.getShort(offset + 21) != 0);
        entity.setHasOffLine(cursor.getShort(offset + 22) != 0);
        entity.setHasApplyLookOver(cursor.getShort(offset + 23) != 0);
        entity.setCity(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDistanceLastTime(cursor.getLong(offset + 25));
        entity.setIsBlack(cursor.getShort(offset + 26) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NearListBean entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity; for example, inserting one with a null
        // id that lands in row 42 leaves getId() returning 42, and 42 is returned as the new key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NearListBean entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(NearListBean entity) {
        // Expects a non-null entity; a null id means the entity has no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity as mutable through its setters, which
        // updateKeyAfterInsert and the in-place readEntity rely on.
        return true;
    }
    
}
