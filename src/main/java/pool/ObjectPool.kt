/*
 * Keeps reusable instances in a fixed-size array used as a stack. Slots 0 until size hold the
 * pooled items. acquire takes the top item, and release and tryRelease add one at index size.
 */
package pool

class ObjectPool<T : Any> {
    @JvmField
    var size: Int = 0
    @JvmField
    val items: Array<Any?>

    constructor() {
        // With no argument, the capacity is 256 slots.
        items = arrayOfNulls<Any?>(256)
    }

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            items = arrayOfNulls<Any?>(maxPoolSize);
        }
    }

    public fun acquire(): T? {
        var index: Int = size;
        if (index > 0) {
            --index;
            val pool: Array<Any?> = items;
            @Suppress("UNCHECKED_CAST")
            val instance: T = pool[index] as T;
            // The slot is cleared so the pool keeps no reference to an item it has handed out.
            pool[index] = null;
            --size;
            return instance;
        } else {
            return null;
        }
    }

    /**
     * When the array is full the instance is simply dropped. Unlike tryRelease, there is no check
     * for duplicates.
     */
    public fun release(instance: T?) {
        val count: Int = size;
        val pool: Array<Any?> = items;
        if (count < pool.size) {
            pool[count] = instance;
            ++size;
        }

    }

    public fun tryRelease(instance: T): Boolean {
        val count: Int = size;
        var index: Int = 0;
        val pool: Array<Any?> = items;

        var inPool: Boolean;
        // Compares by identity against the occupied slots only, which takes time in proportion to
        // size.
        while (true) {
            if (index >= count) {
                inPool = false;
                break;
            }

            if (pool[index] === instance) {
                inPool = true;
                break;
            }

            ++index;
        }

        if (inPool) {
            throw IllegalStateException("Already in the pool!");
        } else {
            val freeIndex: Int = size;
            if (freeIndex < pool.size) {
                pool[freeIndex] = instance;
                ++size;
                return true;
            } else {
                // With capacity 2 and two items already pooled, the third item is not stored and
                // false is returned.
                return false;
            }
        }
    }
}
