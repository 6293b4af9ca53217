package sydenix.com.cbsebooks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDatabase extends SQLiteOpenHelper {

	public FavoriteDatabase(Context paramContext) {
		// Schema version 1; raising it runs onUpgrade, which drops every saved favorite instead of
		// migrating them.
		super(paramContext, "AddtoFavEbook", null, 1);
	}

	public List getAllFavorites() {
		ArrayList localArrayList = new ArrayList();
		Cursor localCursor = getWritableDatabase().rawQuery("SELECT  * FROM Favorite", null);
		// An empty table leaves moveToFirst false, so an empty list is returned.
		if (localCursor.moveToFirst()) {
			do {
				Chapter localChapter = new Chapter();
				// Indexes follow the CREATE TABLE column order: id, chapter, chaptername,
				// chaptercontent, showthings. Reordering that statement breaks these reads.
				localChapter.setId(Integer.parseInt(localCursor.getString(0)));
				String str1 = localCursor.getString(1);
				localChapter.setChapter(str1);
				String str2 = localCursor.getString(2);
				localChapter.setChapterName(str2);
				String str3 = localCursor.getString(3);
				localChapter.setChapterContent(str3);
				String str4 = localCursor.getString(4);
				localChapter.setShowThings(str4);
				localArrayList.add(localChapter);
			} while (localCursor.moveToNext());
		}
		localCursor.close();
		return localArrayList;
	}

	@Override
	public void onCreate(SQLiteDatabase paramSQLiteDatabase) {
		paramSQLiteDatabase
				.execSQL("CREATE TABLE Favorite(id INTEGER PRIMARY KEY,chapter TEXT,chaptername TEXT,chaptercontent TEXT,showthings TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2) {
		paramSQLiteDatabase.execSQL("DROP TABLE IF EXISTS Favorite");
		onCreate(paramSQLiteDatabase);
	}
	
	public List getFavoritesByChapter(String clause)
	{
		ArrayList localArrayList = new ArrayList();
		// The chapter value is bound as a parameter, so quotes in it cannot alter the SQL.
		String query = "SELECT  * FROM Favorite WHERE chapter=?";
		Cursor localCursor = getWritableDatabase().rawQuery(query,
				new String[] { clause });
		if (localCursor.moveToFirst()) {
			do {
				Chapter localChapter = new Chapter();
				localChapter.setId(Integer.parseInt(localCursor.getString(0)));
				String str1 = localCursor.getString(1);
				localChapter.setChapter(str1);
				String str2 = localCursor.getString(2);
				localChapter.setChapterName(str2);
				String str3 = localCursor.getString(3);
				localChapter.setChapterContent(str3);
				String str4 = localCursor.getString(4);
				localChapter.setShowThings(str4);
				localArrayList.add(localChapter);
			} while (localCursor.moveToNext());
		}
		localCursor.close();
		return localArrayList;
	}

	public void addFavorite(Chapter paramChapter) {
		SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
		ContentValues localContentValues = new ContentValues();
		String chapter = paramChapter.getChapter();
		localContentValues.put("chapter", chapter);
		String name = paramChapter.getChapterName();
		localContentValues.put("chaptername", name);
		String text = paramChapter.getChapterContent();
		localContentValues.put("chaptercontent", text);
		String isActive = paramChapter.getShowThings();
		localContentValues.put("showthings", isActive);
		// id is left out so SQLite assigns it; nothing prevents two rows with the same chapter.
		localSQLiteDatabase.insert("Favorite", null, localContentValues);
		localSQLiteDatabase.close();
	}

	public void removeFavorite(Chapter paramChapter) {
		SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
		String str1 = paramChapter.getChapter();
		// A null chapter becomes the text "null" here, matching only rows stored with that
		// literal.
		String str2 = String.valueOf(str1);
		String[] arrayOfString = new String[1];
		arrayOfString[0] = str2;
		// Removes every row with this chapter, so duplicate favorites are deleted together.
		localSQLiteDatabase.delete("Favorite", "chapter = ?", arrayOfString);
		localSQLiteDatabase.close();
	}
}
