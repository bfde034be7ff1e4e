/*
 * Serves the app's data from two stores: two boolean flags kept in Hawk, and an SQLite database
 * reached through DataBaseHelper. Each database method follows the same order: openDataBase, a
 * query string passed to cursorBack, reading the rows, closing the cursor, then closeDB.
 * getZodiacList turns the zodiac table into Zodiac objects, and getExtraHoroscope reads one text
 * column for a sign. getNativity builds a forecast for a sign and a period from the store table.
 * The first time a given sign, period and year is requested it generates random values and inserts
 * them, so later calls return the same forecast.
 */
package com.seltatix.zodiac.signs.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.database.DataBaseHelper;
import com.seltatix.zodiac.signs.models.Nativity;
import com.seltatix.zodiac.signs.models.Zodiac;
import com.seltatix.zodiac.signs.screen.common.utils.DateUtils;
import com.seltatix.zodiac.signs.screen.common.utils.SpecialUtils;
import com.orhanobut.hawk.Hawk;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

//Данный класс контроирует все операции с данными.
public class DataRepository {

    /**
     * Hawk keys for the two saved flags; both read back as false until a value is saved.
     */
    private static final String IS_SUBSCRIBE = "is_subscribe";
    private static final String IS_LOGIN = "is_login";
    //Константы таблиц
    private static final String TABLE_ZODIAC = "zodiac";
    private static final String TABLE_NATIVITY = "nativity";
    private static final String TABLE_STORE = "store";

    //Константы-названия колонок таблицы ZODIAC.
    private static final String ID_COLUMN = "_id";
    private static final String TITLE_COLUMN = "title";
    private static final String SYM_COLUMN = "sym";
    private static final String SYM2_COLUMN = "sym2";
    private static final String FROM_COLUMN = "from";
    private static final String TO_COLUMN = "to";
    private static final String IMAGE_COLUMN = "image";

    //Константы-названия колонок таблицы NATIVITY.
    private static final String ZODIAC_ID_COLUMN = "zodiac_id";

    private static final String LABEL_COLUMN = "label";
    private static final String LOVE_COLUMN = "love";
    private static final String CAREER_COLUMN = "career";
    private static final String HEALTH_COLUMN = "health";

    //Константы-названия колонок таблицы STORE
    private static final String NUMBERS_COLUMN = "numbers";
    private static final String ID2_COLUMN = "id2";
    private static final String NATIVITY_COLUMN = "nativity";
    private static final String COMPATIBILITIES_COLUMN = "compatibilities";
    private static final String COLORS_COLUMN = "colors";


    private DataBaseHelper mDataBaseHelper;
    private Context mContext;

    /**
     * Public static counter, so every instance and caller share one value; nothing in this class
     * changes it.
     */
    public static int COUNT_ACTION = 0;
    public static final int AD_DELTA = 5;

    /**
     * The context supplies the string-array resources used by getNativity, and the helper provides
     * the open, query, insert and close steps every method below relies on.
     */
    public DataRepository(Context context, DataBaseHelper dataBaseHelper) {

        mContext = context;
        mDataBaseHelper = dataBaseHelper;

    }

    /**
     * Returns false when nothing has been saved under the key yet.
     */
    public boolean isSubscribe() {
        return Hawk.get(IS_SUBSCRIBE, false);
    }

    public void saveSubscribe(boolean isSubscribe) {
        Hawk.put(IS_SUBSCRIBE, isSubscribe);
    }

    public boolean isLogin() {
        return Hawk.get(IS_LOGIN, false);
    }

    public void saveLogin(boolean isLogin) {
        Hawk.put(IS_LOGIN, isLogin);
    }

    //метод возвращающий массив обьектов полученных партзированием результатов курсора БД.
    public List<Zodiac> getZodiacList() {
        List<Zodiac> zodiacList = new ArrayList<>();

        String selectData;
        Cursor cursor;

        try {
            mDataBaseHelper.openDataBase();

            selectData = String.format("SELECT * FROM %s", TABLE_ZODIAC);

            cursor = mDataBaseHelper.cursorBack(selectData);

            // On an empty table the first moveToNext returns false, so the method returns an empty
            // list.
            while (cursor.moveToNext()) {
                int _id = cursor.getInt(cursor.getColumnIndex(ID_COLUMN));
                String title = cursor.getString(cursor.getColumnIndex(TITLE_COLUMN));
                String sym = cursor.getString(cursor.getColumnIndex(SYM_COLUMN));
                String sym2 = cursor.getString(cursor.getColumnIndex(SYM2_COLUMN));
                String image = cursor.getString(cursor.getColumnIndex(IMAGE_COLUMN));
                String from = cursor.getString(cursor.getColumnIndex(FROM_COLUMN));
                String to = cursor.getString(cursor.getColumnIndex(TO_COLUMN));

                // Zodiac's constructor takes the image before the two symbols, unlike the order in
                // which the columns are read above.
                zodiacList.add(new Zodiac(_id, title, image, sym, sym2, from, to
                ));
            }

            // The cursor is closed before the database it reads from; on SQLException the list
            // collected so far, possibly empty, is returned.
            cursor.close();

            mDataBaseHelper.closeDB();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return zodiacList;
    }
//Возвращаем обьект-стринг гороскопа по зодиаку
    public String getExtraHoroscope(Zodiac zodiac, String nativityColumn) {

        String horoscope = "";

        String selectData;
        Cursor cursor;

        try {
            mDataBaseHelper.openDataBase();

            // nativityColumn is placed in the query as a column name and read back under that same
            // name; the sign id picks the row, e.g. id 3 gives WHERE zodiac_id = 3.
            selectData = String.format("SELECT %s FROM %s WHERE %s = %d", nativityColumn, TABLE_NATIVITY, ZODIAC_ID_COLUMN, zodiac.getId());

            cursor = mDataBaseHelper.cursorBack(selectData);

            // Only the first matching row is read.
            cursor.moveToNext();

            horoscope = cursor.getString(cursor.getColumnIndex(nativityColumn));

            cursor.close();

            mDataBaseHelper.closeDB();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Stays the empty string if an SQLException was thrown.
        return horoscope;
    }

    //Возвращаем обьект Нативу в зависимости от гороскопа и периода
    public Nativity getNativity(Zodiac zodiac, String period) {

        String selectData;
        Cursor cursor;
        StringBuilder idBuilder;
        String[] arrays;

        int index = 0;

        //создаем стрингбилдер для записи в ячейку колонки
        idBuilder = new StringBuilder(String.valueOf(zodiac.getId()));

        //получаем для айди разные массивы
        switch (period) {
            case "today":
                // The lookup key is the sign id, the period word, the period number, then the
                // current year: sign 3 on day 100 gives "3day100" plus the year. The label index
                // for that case is 100 % 12 = 4, plus 3 - 1, giving 6.
                index = DateUtils.getDayInYear();
                idBuilder.append("day");
                idBuilder.append(index);
                arrays = mContext.getResources().getStringArray(R.array.days_array);
                index = index % 12 + zodiac.getId() - 1;
                break;
            case "tomorrow":
                // Uses the next day's number, which becomes 1 after the last day of the year,
                // while the year appended below is still the current one.
                index = DateUtils.getNextDayInYear();
                idBuilder.append("day");
                idBuilder.append(index);
                arrays = mContext.getResources().getStringArray(R.array.days_array);
                index = index % 12 + zodiac.getId() - 1;
                break;
            case "week":
                // The week number follows the default locale's week rules.
                index = DateUtils.getWeek();
                idBuilder.append("week");
                idBuilder.append(index);
                arrays = mContext.getResources().getStringArray(R.array.weeks_array);
                index = index % 12 + zodiac.getId() - 1;
                break;
            case "month":
                // Calendar months start at 0, so in January the key holds "month0" before the
                // year.
                index = DateUtils.getMonth();
                idBuilder.append("month");
                idBuilder.append(index);
                arrays = mContext.getResources().getStringArray(R.array.month_array);
                index = index % 12 + zodiac.getId() - 1;
                break;
            case "year":
                // Here the year number only feeds the label index; the key gets just "year", and
                // the year is appended once below.
                index = DateUtils.getYear();
                idBuilder.append("year");
                arrays = mContext.getResources().getStringArray(R.array.years_array);
                index = index % 12 + zodiac.getId() - 1;
                break;
            // Unknown period names use the day labels with index 0, and their key is only the sign
            // id plus the year.
            default:
                arrays = mContext.getResources().getStringArray(R.array.days_array);
                index = 0;
                break;
        }

        // Adding the sign id can push the index past the array's end, and one subtraction wraps it
        // back: with a 12-entry array, 15 becomes 3.
        if (index >= arrays.length) {
            index = index - arrays.length;
        }

        idBuilder.append(DateUtils.getYear());

        Nativity nativity = null;

        try {
            mDataBaseHelper.openDataBase();

            //запрос из БД нативу по Айди2 (зодиак, период и год)
            selectData = String.format("SELECT * FROM %s WHERE %s = '%s'", TABLE_STORE, ID2_COLUMN, idBuilder.toString());

            // Looks up a stored forecast under the built key, which is quoted as a string in the
            // WHERE clause.
            cursor = mDataBaseHelper.cursorBack(selectData);

            // A matching row means this sign, period and year were generated before, so the stored
            // values are returned unchanged.
            if (cursor != null && cursor.getCount() > 0) {

                //разбираем на части массив
                cursor.moveToNext();

                int health = cursor.getInt(cursor.getColumnIndex(HEALTH_COLUMN));
                int love = cursor.getInt(cursor.getColumnIndex(LOVE_COLUMN));
                int career = cursor.getInt(cursor.getColumnIndex(CAREER_COLUMN));
                int nativityIndex = cursor.getInt(cursor.getColumnIndex(NATIVITY_COLUMN));

                String numberString = cursor.getString(cursor.getColumnIndex(NUMBERS_COLUMN));
                // The lists were stored with Arrays.toString, e.g. "[4, 17, 52]". Dropping the
                // first and last characters, splitting on commas and trimming each piece gives
                // back 4, 17 and 52.
                String[] numbersStrings = numberString.substring(1, numberString.length() - 1).split(",");
                int[] numbers = new int[numbersStrings.length];
                for (int i = 0; i < numbers.length; i++) {
                    numbers[i] = Integer.valueOf(numbersStrings[i].trim());
                }

                String compatibilitiesString = cursor.getString(cursor.getColumnIndex(COMPATIBILITIES_COLUMN));
                String[] compatibilitiesStrings = compatibilitiesString.substring(1, compatibilitiesString.length() - 1).split(",");
                int[] compatibilities = new int[compatibilitiesStrings.length];
                for (int i = 0; i < compatibilities.length; i++) {
                    compatibilities[i] = Integer.valueOf(compatibilitiesStrings[i].trim());
                }

                String colorsString = cursor.getString(cursor.getColumnIndex(COLORS_COLUMN));
                String[] colorsStrings = colorsString.substring(1, colorsString.length() - 1).split(",");
                String[] colors = new String[colorsStrings.length];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = colorsStrings[i].trim();
                }

                // The stored index picks the label text from the array chosen for the current
                // period.
                String label = arrays[nativityIndex];

                nativity = new Nativity(
                        numbers, compatibilities, colors, health, love, career, nativityIndex, label);

                cursor.close();
            } else {

                // With no stored row, fresh random values are made and inserted, so the next call
                // with the same key finds them. Compatibilities are two distinct values from 1 to
                // 12.
                Random random = new Random();

                //Получение новой переменной значений (Массивов совместимости,цвета,чисел, значений лав хелф и карьер..)
                int[] compatibilities = SpecialUtils.getUniqueInts(2, 1, 12);
                // Between 3 and 5 distinct numbers from 1 to 99, sorted so the stored order and
                // the returned order match.
                int[] numbers = SpecialUtils.getUniqueInts(SpecialUtils.getRandom(random, 3, 5), 1, 99);
                Arrays.sort(numbers);
                String[] colorsArray = mContext.getResources().getStringArray(R.array.colors);
                // Two distinct indexes over the whole colors resource, so the two colors never
                // repeat.
                int[] indexes = SpecialUtils.getUniqueInts(2, 0, colorsArray.length - 1);
                String[] colors = new String[indexes.length];

                for (int i = 0; i < indexes.length; i++) {
                    colors[i] = colorsArray[indexes[i]];
                }

                // Each score is drawn uniformly from 50 to 99 inclusive.
                int health = SpecialUtils.getRandom(random, 50, 99);
                int love = SpecialUtils.getRandom(random, 50, 99);
                int career = SpecialUtils.getRandom(random, 50, 99);
                //получение из массива по идекс номеру
                String label = arrays[index];

                //новый обьект из полученых данных...
                nativity = new Nativity(numbers, compatibilities, colors, health, love, career, index, label);
                //сохраняем данные новой
                ContentValues values = new ContentValues();

                // Arrays.toString writes the bracketed comma lists that the read path above strips
                // and splits.
                values.put(NUMBERS_COLUMN, Arrays.toString(numbers));
                values.put(COLORS_COLUMN, Arrays.toString(colors));
                values.put(COMPATIBILITIES_COLUMN, Arrays.toString(compatibilities));

                values.put(ID2_COLUMN, idBuilder.toString());
                values.put(HEALTH_COLUMN, health);
                values.put(CAREER_COLUMN, career);
                values.put(LOVE_COLUMN, love);
                // Only the label index is stored; a later read looks the text up again in the
                // resource array.
                values.put(NATIVITY_COLUMN, index);

                // Inserted through the helper's open database before closeDB below.
                mDataBaseHelper.getMyDataBase().insert(TABLE_STORE, null, values);
                cursor.close();
            }
            mDataBaseHelper.closeDB();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Null if an SQLException was thrown before the forecast was built.
        return nativity;
    }

}
