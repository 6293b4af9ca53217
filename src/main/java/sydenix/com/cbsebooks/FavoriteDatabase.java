/*
 * Stores favorite chapters in a single SQLite table, Favorite, inside the AddtoFavEbook database
 * at schema version 1. Both read methods run a query and copy each row into a Chapter by column
 * position, so the five columns must stay in the order the CREATE statement gives them.
 * addFavorite and removeFavorite each open the writable database and close it after their one
 * statement.
 */
package sydenix.com.cbsebooks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDatabase extends SQLiteOpenHelper {

	public FavoriteDatabase(Context context) {
		super(context, "AddtoFavEbook", null, 1);
	}

	/**
	 * Returns an empty list when the table has no rows, because moveToFirst then fails and the
	 * loop never runs.
	 */
	public List getAllFavorites() {
		ArrayList favorites = new ArrayList();
		Cursor cursor = getWritableDatabase().rawQuery("SELECT  * FROM Favorite", null);
		if (cursor.moveToFirst()) {
			do {
				Chapter favorite = new Chapter();
				favorite.setId(Integer.parseInt(cursor.getString(0)));
				favorite.setChapter(cursor.getString(1));
				favorite.setChapterName(cursor.getString(2));
				favorite.setChapterContent(cursor.getString(3));
				favorite.setShowThings(cursor.getString(4));
				favorites.add(favorite);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return favorites;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db
				.execSQL("CREATE TABLE Favorite(id INTEGER PRIMARY KEY,chapter TEXT,chaptername TEXT,chaptercontent TEXT,showthings TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change discards every saved favorite by dropping and recreating the table.
		db.execSQL("DROP TABLE IF EXISTS Favorite");
		onCreate(db);
	}
	
	/**
	 * Same mapping as getAllFavorites but limited to rows whose chapter text equals the argument
	 * exactly, bound as a parameter.
	 */
	public List getFavoritesByChapter(String chapter)
	{
		ArrayList favorites = new ArrayList();
		String query = "SELECT  * FROM Favorite WHERE chapter=?";
		Cursor cursor = getWritableDatabase().rawQuery(query,
				new String[] { chapter });
		if (cursor.moveToFirst()) {
			do {
				Chapter favorite = new Chapter();
				favorite.setId(Integer.parseInt(cursor.getString(0)));
				favorite.setChapter(cursor.getString(1));
				favorite.setChapterName(cursor.getString(2));
				favorite.setChapterContent(cursor.getString(3));
				favorite.setShowThings(cursor.getString(4));
				favorites.add(favorite);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return favorites;
	}

	public void addFavorite(Chapter chapter) {
		SQLiteDatabase db = getWritableDatabase();
		// id is left out so SQLite assigns the next row id to the INTEGER PRIMARY KEY column.
		ContentValues values = new ContentValues();
		values.put("chapter", chapter.getChapter());
		values.put("chaptername", chapter.getChapterName());
		values.put("chaptercontent", chapter.getChapterContent());
		values.put("showthings", chapter.getShowThings());
		db.insert("Favorite", null, values);
		db.close();
	}

	public void removeFavorite(Chapter chapter) {
		SQLiteDatabase db = getWritableDatabase();
		// A null chapter becomes the text "null" here, matching only rows stored with that
		// literal.
		// Removes every row with this chapter, so duplicate favorites are deleted together.
		db.delete("Favorite", "chapter = ?", new String[] { String.valueOf(chapter.getChapter()) });
		db.close();
	}
}
