package ad.load;

/**
 * The cache of one ad type.
 */
public final class SlotHolder {
    public final SlotCache slotCache = new SlotCache();
}
