/*
 * ListIterator over an ImmutableListBase that reads elements by index. The cursor sits between
 * elements: next returns get(cursor) then moves right, and previous moves left then returns
 * get(cursor). size is read once in the constructor, and every bound check uses that copy.
 */
package app.codec;

import java.util.NoSuchElementException;

public final class ValueListIterator extends ReadOnlyListIterator {
    public final ImmutableListBase list;
    public final int size;
    public int cursor;

    public ValueListIterator(ImmutableListBase list, int cursor) {
        this.size = list.size();
        // The start cursor is checked against size before any field is stored.
        IndexChecks.checkPosition(cursor, this.size);
        this.cursor = cursor;
        this.list = list;
    }

    public final boolean canAdvance() {
        return this.cursor < this.size;
    }

    public final boolean canGoBack() {
        return this.cursor > 0;
    }

    public final Object advance() {
        if (canAdvance()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return this.list.get(i);
        }
        // With size 3 and cursor 3, next throws NoSuchElementException rather than calling get(3).
        throw new NoSuchElementException();
    }

    public final Object goBack() {
        if (canGoBack()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return canAdvance();
    }

    @Override
    public final boolean hasPrevious() {
        return canGoBack();
    }

    @Override
    public final Object next() {
        return advance();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        return goBack();
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this gives -1.
        return this.cursor - 1;
    }
}
