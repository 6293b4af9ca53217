/*
 * Enum singleton holding the favorites helper; each init builds a fresh helper, but only the first
 * call opens a writable database into db.
 */
package sydenix.com.cbsebooks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public enum DatabaseManager
{
  INSTANCE;

  FavoriteDatabase database;
  private SQLiteDatabase db;
  private boolean firstUse = true;
  
  private DatabaseManager() {}
  
  public void init(Context context)
  {
    this.database = new FavoriteDatabase(context);
    if (this.firstUse)
    {
      this.firstUse = false;
      this.db = this.database.getWritableDatabase();
    }
  }
}
