package adcore;

/**
 * What a shown ad earned, as its network reports it (AdmobRevenue, ApplovinRevenue).
 */
public abstract class AdRevenue {
}
