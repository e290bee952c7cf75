/*
 * Coroutine continuation for ContentRepository.getCategoriesWithThemes: it keeps the resumed
 * result, a label and public working fields, and each resume re-enters that method with itself as
 * the continuation.
 */
package app.data.remote;

import com.ct3.data.model.CategoryModel;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public ContentRepository repo;

    public Iterator iterator;
    public CategoryModel category;
    public Collection items;
    public Collection collected;

    public Object result;
    public int label;

    public CategoryContinuation(ContentRepository contentRepository, ContinuationImpl continuation2) {
        super(continuation2);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit of label and leaves the other bits as
        // they were; null then stands in for the method's first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCategoriesWithThemes(null, this);
    }
}
