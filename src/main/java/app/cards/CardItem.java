package app.cards;

/**
 * One summary card of the route map: a category name, its "Clean x of N" text and whether every
 * entry of the category is completed.
 */
public final class CardItem {
    public final String name;
    /** The category again, under the name the card callbacks read it by. */
    public final String type;
    public final String text;
    public final boolean complete;

    /**
     * type is always set to name, so the two fields never differ.
     */
    public CardItem(String name, String text, boolean complete) {
        this.name = name;
        this.type = name;
        this.text = text;
        this.complete = complete;
    }
}
