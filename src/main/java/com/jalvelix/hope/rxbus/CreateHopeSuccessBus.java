/*
 * Carries one Hope in a public field assigned by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.Hope;

public class CreateHopeSuccessBus {

    public  Hope  hope;

    public CreateHopeSuccessBus(Hope hope){
        this.hope = hope;
    }
}
