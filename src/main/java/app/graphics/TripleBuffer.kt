/*
 * Growable int array that stores records of three or four ints, with an in-place quicksort over
 * three-int records.
 */
package app.graphics

class TripleBuffer(initialSize: Int) {
    var data = IntArray(initialSize)
    var size = 0

    fun addTriple(v1: Int, v2: Int, v3: Int) {
        // Capacity doubles when the next record would reach the end, so at least one slot stays
        // free; for example, size 5 in 8 slots grows to 16.
        if (size + 3 >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        // The third value is added as an offset to the first two and is then stored itself.
        data[size++] = v1 + v3
        data[size++] = v2 + v3
        data[size++] = v3
    }

    fun addQuad(v1: Int, v2: Int, v3: Int, v4: Int) {
        if (size + 4 >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[size++] = v1
        data[size++] = v2
        data[size++] = v3
        data[size++] = v4
    }

    // Quicksort over triples ordered by first, then second value; end is the index of the last triple.
    fun sort(start: Int, end: Int) {
        if (start < end) {
            // pivotIndex starts one triple before start and marks the last triple found to sort at
            // or below the pivot triple at end.
            var pivotIndex = start - 3
            for (i in start until end step 3) {
                if (data[i] < data[end] || (data[i] == data[end] && data[i + 1] <= data[end + 1])) {
                    pivotIndex += 3
                    swapTriples(pivotIndex, i)
                }
            }
            swapTriples(pivotIndex + 3, end)
            sort(start, pivotIndex)
            // The pivot now sits at pivotIndex+3, so the right part starts one triple after it.
            sort(pivotIndex + 6, end)
        }
    }

    fun swapTriples(i: Int, j: Int) {
        var temp: Int
        temp = data[i]; data[i] = data[j]; data[j] = temp
        temp = data[i + 1]; data[i + 1] = data[j + 1]; data[j + 1] = temp
        temp = data[i + 2]; data[i + 2] = data[j + 2]; data[j + 2] = temp
    }
}
