package unnamed

import com.monitorfy.special.R

/** Digit images 0 to 9, indexed by the digit. */
val numbers: List<Int> = listOf(
    R.drawable.ic_number_0, R.drawable.ic_number_1, R.drawable.ic_number_2, R.drawable.ic_number_3,
    R.drawable.ic_number_4, R.drawable.ic_number_5, R.drawable.ic_number_6, R.drawable.ic_number_7,
    R.drawable.ic_number_8, R.drawable.ic_number_9
)

/** Tens and units digit of a two-digit number: 7 gives (0, 7), 23 gives (2, 3). */
fun splitDigits(value: Int): Pair<Int, Int> = Pair(value / 10 % 10, value % 10)
