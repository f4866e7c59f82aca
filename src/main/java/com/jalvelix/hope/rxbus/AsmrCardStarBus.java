/*
 * Pairs a HypnosisCard with an int type in public fields that the constructor assigns.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.HypnosisCard;

public class AsmrCardStarBus {
    public HypnosisCard hypnosisCard;
    public int type;

    public AsmrCardStarBus(HypnosisCard hypnosisCard,int type){
        this.hypnosisCard = hypnosisCard;
        this.type = type;
    }
}
