/*
 * Carries a SubHope together with a Hope; the constructor takes the SubHope first, then the Hope.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.SubHope;

public class DeleteSubHopeBus {

    public Hope hope;
    public SubHope  subHope;

    public DeleteSubHopeBus(SubHope  subHope,Hope hope) {
        this.hope = hope;
        this.subHope=subHope;
    }

}
