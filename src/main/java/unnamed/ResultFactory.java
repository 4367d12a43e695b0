/*
 * Static factory entry points that hand Element creation to IndexedElementFactory by resource id
 * or to ElementFactory by name.
 */
package unnamed;

public final class ResultFactory {

    @FactoryMethod
    @NeverNull
    public static final Element createById(int resId, @NeverNull String callback)
    {
        return IndexedElementFactory.create(resId, callback);
    }

    @FactoryMethod
    @NeverNull
    @ByName
    public static final Element createByName(@NeverNull String name)
    {
        return ElementFactory.create(name);
    }

}
