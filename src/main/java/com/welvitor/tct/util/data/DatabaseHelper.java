/*
 * SQLiteOpenHelper whose schema lives in raw resource files. onCreate runs db_create, and an
 * upgrade runs db_clean and then db_create again rather than migrating. Other stores also call
 * execRaw to run data files such as the city list.
 */
package com.welvitor.tct.util.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 本地数据库 AppConfig.DATABASE_NAME。
 * 建表语句在 raw/db_create，删表语句在 raw/db_clean；文件中语句以分号分隔，"--" 开头的行是注释。
 */
class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Raising this value makes onUpgrade rebuild the tables on existing installs.
	 */
	private static final int DATABASE_VERSION = 1;

	private final Context context;

	DatabaseHelper(Context context) {
		super(context, AppConfig.DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		execRaw(db, R.raw.db_create);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		execRaw(db, R.raw.db_clean);
		onCreate(db);
	}

	/**
	 * 依次执行一个 raw 文件中的全部语句
	 */
	void execRaw(SQLiteDatabase db, int rawId) {
		for (String statement : readStatements(rawId)) {
			db.execSQL(statement);
		}
	}

	private String[] readStatements(int rawId) {
		String text = readRaw(rawId);
		StringBuilder sb = new StringBuilder();
		for (String line : text.split("\n")) {
			// Only whole lines that start with "--" are dropped; a "--" after SQL on the same line
			// is kept.
			if (!line.trim().startsWith("--")) {
				sb.append(line).append('\n');
			}
		}
		// Every ";" ends a statement, and blank pieces are dropped. For example, "-- note\nCREATE
		// A;\n\nCREATE B;" gives the two statements "CREATE A" and "CREATE B".
		String[] parts = sb.toString().split(";");
		int count = 0;
		for (String part : parts) {
			if (part.trim().length() > 0) {
				count++;
			}
		}
		String[] statements = new String[count];
		int i = 0;
		for (String part : parts) {
			if (part.trim().length() > 0) {
				statements[i++] = part.trim();
			}
		}
		return statements;
	}

	private String readRaw(int rawId) {
		InputStream in = context.getResources().openRawResource(rawId);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			// The file is decoded as UTF-8. Read errors become IllegalStateException, and a
			// failure to close the stream is ignored.
			return out.toString("UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException("cannot read raw resource " + rawId, e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
}
