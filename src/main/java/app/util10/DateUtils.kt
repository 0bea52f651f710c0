package app.util10

import java.util.Date

/**
 * 日付の計算ユーティリティクラス
 */
class DateUtils {

    /**
     * 2つの日付の差を日数で取得して返却する
     *
     * @param fromTime 開始日
     * @param toTime 終了日
     * @return 日付の差（日数）
     */
    fun daysBetween(fromTime: Date, toTime: Date): Long {
        val daysMillis = (24 * 60 * 60 * 1000).toLong()
        // Division truncates toward zero: 36 hours gives 1, and minus 36 hours gives -1.
        return (toTime.time - fromTime.time) / daysMillis
    }
}
