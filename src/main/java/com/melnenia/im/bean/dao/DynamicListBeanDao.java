/*
 * Converts DynamicListBean objects to and from rows of the local post cache for greenDAO.
 * createTable and dropTable manage the schema, and bindValues copies an entity's fields into a
 * statement. readKey and the two readEntity methods rebuild a key or an entity from a cursor.
 * Column positions are fixed and shared across four places: Properties ordinals 0 to 22, the
 * column list in createTable, bind slots 1 to 23 and cursor offsets 0 to 22. Adding or moving a
 * column means changing all four together.
 */
package com.melnenia.im.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps DynamicListBean to the DYNAMIC_LIST_BEAN table, keyed by the Long _id column. TRENDS_ID has a
 * unique index, so the table holds at most one row per post.
 */
public class DynamicListBeanDao extends AbstractDao<DynamicListBean, Long> {

    /**
     * Must match the table name written in createTable and dropTable, which use the literal rather
     * than this constant.
     */
    public static final String TABLENAME = "DYNAMIC_LIST_BEAN";

    /**
     * Properties of entity DynamicListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position, which must equal its cursor
         * offset. true marks Id as the primary key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property Age = new Property(2, int.class, "age", false, "AGE");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        public final static Property Gender = new Property(5, int.class, "gender", false, "GENDER");
        public final static Property Portrait = new Property(6, String.class, "portrait", false, "PORTRAIT");
        public final static Property Profession = new Property(7, String.class, "profession", false, "PROFESSION");
        public final static Property IsGoddessAuth = new Property(8, int.class, "isGoddessAuth", false, "IS_GODDESS_AUTH");
        public final static Property IsRealityAuth = new Property(9, int.class, "isRealityAuth", false, "IS_REALITY_AUTH");
        public final static Property IsVip = new Property(10, boolean.class, "isVip", false, "IS_VIP");
        public final static Property LevelId = new Property(11, int.class, "levelId", false, "LEVEL_ID");
        public final static Property Constellation = new Property(12, String.class, "constellation", false, "CONSTELLATION");
        /**
         * This is the column behind the unique index, so it can be used in queries to find the
         * cached row for a given post.
         */
        public final static Property TrendsId = new Property(13, int.class, "trendsId", false, "TRENDS_ID");
        public final static Property Content = new Property(14, String.class, "content", false, "CONTENT");
        public final static Property DateTime = new Property(15, String.class, "dateTime", false, "DATE_TIME");
        public final static Property GiveLikeNum = new Property(16, int.class, "giveLikeNum", false, "GIVE_LIKE_NUM");
        public final static Property CommentNum = new Property(17, int.class, "commentNum", false, "COMMENT_NUM");
        public final static Property HasGiveLike = new Property(18, boolean.class, "hasGiveLike", false, "HAS_GIVE_LIKE");
        public final static Property IsOpenComment = new Property(19, boolean.class, "isOpenComment", false, "IS_OPEN_COMMENT");
        public final static Property IsPlatformUser = new Property(20, boolean.class, "isPlatformUser", false, "IS_PLATFORM_USER");
        public final static Property ImgSplit = new Property(21, String.class, "imgSplit", false, "IMG_SPLIT");
        public final static Property IsBlack = new Property(22, boolean.class, "isBlack", false, "IS_BLACK");
    }


    public DynamicListBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * This is the constructor DaoSession calls, linking the DAO to that session.
     */
    public DynamicListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index use IF NOT EXISTS, so calling
        // createTable again does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Booleans and ints are INTEGER NOT NULL, while strings are plain TEXT and may be NULL.
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"AGE\" INTEGER NOT NULL ," + // 2: age
                "\"USERNAME\" TEXT," + // 3: username
                "\"REMARK\" TEXT," + // 4: remark
                "\"GENDER\" INTEGER NOT NULL ," + // 5: gender
                "\"PORTRAIT\" TEXT," + // 6: portrait
                "\"PROFESSION\" TEXT," + // 7: profession
                "\"IS_GODDESS_AUTH\" INTEGER NOT NULL ," + // 8: isGoddessAuth
                "\"IS_REALITY_AUTH\" INTEGER NOT NULL ," + // 9: isRealityAuth
                "\"IS_VIP\" INTEGER NOT NULL ," + // 10: isVip
                "\"LEVEL_ID\" INTEGER NOT NULL ," + // 11: levelId
                "\"CONSTELLATION\" TEXT," + // 12: constellation
                "\"TRENDS_ID\" INTEGER NOT NULL ," + // 13: trendsId
                "\"CONTENT\" TEXT," + // 14: content
                "\"DATE_TIME\" TEXT," + // 15: dateTime
                "\"GIVE_LIKE_NUM\" INTEGER NOT NULL ," + // 16: giveLikeNum
                "\"COMMENT_NUM\" INTEGER NOT NULL ," + // 17: commentNum
                "\"HAS_GIVE_LIKE\" INTEGER NOT NULL ," + // 18: hasGiveLike
                "\"IS_OPEN_COMMENT\" INTEGER NOT NULL ," + // 19: isOpenComment
                "\"IS_PLATFORM_USER\" INTEGER NOT NULL ," + // 20: isPlatformUser
                "\"IMG_SPLIT\" TEXT," + // 21: imgSplit
                "\"IS_BLACK\" INTEGER NOT NULL );"); // 22: isBlack
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DYNAMIC_LIST_BEAN_TRENDS_ID ON \"DYNAMIC_LIST_BEAN\"" +
                " (\"TRENDS_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its unique index in SQLite, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicListBean entity) {
        // The statement is reused across entities and nulls are skipped rather than bound. Without
        // clearBindings, a skipped slot would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so SQLite assigns a new key. For example, the first
        // insert into an empty table gets 1.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind slots are one-based, so column index i binds at slot i+1: userId, at index 1, goes
        // to slot 2.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getAge());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
        stmt.bindLong(6, entity.getGender());

        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(7, portrait);
        }

        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(8, profession);
        }
        stmt.bindLong(9, entity.getIsGoddessAuth());
        stmt.bindLong(10, entity.getIsRealityAuth());
        // Booleans are stored as 1 or 0, which readEntity turns back into true or false with a !=
        // 0 test.
        stmt.bindLong(11, entity.getIsVip() ? 1L: 0L);
        stmt.bindLong(12, entity.getLevelId());

        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(13, constellation);
        }
        stmt.bindLong(14, entity.getTrendsId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(16, dateTime);
        }
        stmt.bindLong(17, entity.getGiveLikeNum());
        stmt.bindLong(18, entity.getCommentNum());
        stmt.bindLong(19, entity.getHasGiveLike() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsOpenComment() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsPlatformUser() ? 1L: 0L);

        String imgSplit = entity.getImgSplit();
        if (imgSplit != null) {
            stmt.bindString(22, imgSplit);
        }
        // The last slot is 23, matching isBlack at column index 22.
        stmt.bindLong(23, entity.getIsBlack() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicListBean entity) {
        // This overload repeats the DatabaseStatement version slot for slot, and the two must stay
        // identical or rows would differ depending on which statement type is used.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getAge());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
        stmt.bindLong(6, entity.getGender());

        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(7, portrait);
        }

        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(8, profession);
        }
        stmt.bindLong(9, entity.getIsGoddessAuth());
        stmt.bindLong(10, entity.getIsRealityAuth());
        stmt.bindLong(11, entity.getIsVip() ? 1L: 0L);
        stmt.bindLong(12, entity.getLevelId());

        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(13, constellation);
        }
        stmt.bindLong(14, entity.getTrendsId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(16, dateTime);
        }
        stmt.bindLong(17, entity.getGiveLikeNum());
        stmt.bindLong(18, entity.getCommentNum());
        stmt.bindLong(19, entity.getHasGiveLike() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsOpenComment() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsPlatformUser() ? 1L: 0L);

        String imgSplit = entity.getImgSplit();
        if (imgSplit != null) {
            stmt.bindString(22, imgSplit);
        }
        stmt.bindLong(23, entity.getIsBlack() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, which need not be 0. A
        // NULL key is returned as null rather than 0, so no key stays distinct from key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DynamicListBean readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its index. Strings check isNull first, and booleans use
        // getShort != 0, so any non-zero value gives true.
        DynamicListBean entity = new DynamicListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getInt(offset + 2), // age
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.getInt(offset + 5), // gender
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // portrait
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // profession
            cursor.getInt(offset + 8), // isGoddessAuth
            cursor.getInt(offset + 9), // isRealityAuth
            cursor.getShort(offset + 10) != 0, // isVip
            cursor.getInt(offset + 11), // levelId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // constellation
            cursor.getInt(offset + 13), // trendsId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // content
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // dateTime
            cursor.getInt(offset + 16), // giveLikeNum
            cursor.getInt(offset + 17), // commentNum
            cursor.getShort(offset + 18) != 0, // hasGiveLike
            cursor.getShort(offset + 19) != 0, // isOpenComment
            cursor.getShort(offset + 20) != 0, // isPlatformUser
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // imgSplit
            cursor.getShort(offset + 22) != 0 // isBlack
        );
        // A new object is returned on every call, and any identity caching happens outside this
        // method.
        return entity;
    }

    /**
     * Refreshes an existing object in place through its setters, in the same order and with the
     * same null checks as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, DynamicListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setAge(cursor.getInt(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.getInt(offset + 5));
        entity.setPortrait(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProfession(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsGoddessAuth(cursor.getInt(offset + 8));
        entity.setIsRealityAuth(cursor.getInt(offset + 9));
        entity.setIsVip(cursor.getShort(offset + 10) != 0);
        entity.setLevelId(cursor.getInt(offset + 11));
        entity.setConstellation(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTrendsId(cursor.getInt(offset + 13));
        entity.setContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDateTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGiveLikeNum(cursor.getInt(offset + 16));
        entity.setCommentNum(cursor.getInt(offset + 17));
        entity.setHasGiveLike(cursor.getShort(offset + 18) != 0);
        entity.setIsOpenComment(cursor.getShort(offset + 19) != 0);
        entity.setIsPlatformUser(cursor.getShort(offset + 20) != 0);
        entity.setImgSplit(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsBlack(cursor.getShort(offset + 22) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(DynamicListBean entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, it is the same value as SQLite's rowid. For example,
        // an insert returning rowId 7 sets the entity's id to 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DynamicListBean entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicListBean entity) {
        // Unlike getKey, this assumes a non-null entity and only reports whether it has been given
        // a key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows existing rows to be updated and entities to be refreshed in place, which the
        // setters on DynamicListBean support.
        return true;
    }

}
