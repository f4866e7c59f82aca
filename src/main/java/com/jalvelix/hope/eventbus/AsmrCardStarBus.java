/*
 * Pairs a HypnosisCard with an int type; both are public fields set at construction and can be
 * reassigned freely.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.HypnosisCard;

public class AsmrCardStarBus {

    public HypnosisCard hypnosisCard;
    public int type;


    public AsmrCardStarBus(HypnosisCard hypnosisCard, int type) {
        this.hypnosisCard = hypnosisCard;
        this.type = type;
    }

}
