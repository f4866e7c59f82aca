/*
 * Room update methods for UserA and UserB, overloaded under one name and told apart by parameter
 * type.
 */
package com.jalvelix.hope.database.entity

import androidx.room.Dao
import androidx.room.Update

@Dao
interface ADao {

    /**
     * 更新个人信息
     */
    @Update
    fun updateA(userA: UserA)

    @Update
    fun updateA(userb: UserB)


}
