/*
 * Keeps a table from each original register number to the register it is reassigned to, and
 * rewrites register operands through that table; assign must fill a register's slot before remap
 * reads it, or remap throws.
 */
package registers;

import instruction.RegisterOperand;

import collection.SlotArray;

public final class RegisterMap {
    public final SlotArray mapping;
    public int newRegisterCount;

    public RegisterMap(int length) {
        mapping = new SlotArray(length);
    }

    public final void assign(int originalRegister, int assignedRegister) {
        // Pad the table with unmapped (-1) slots up to the original register.
        if (originalRegister >= mapping.size) {
            // Appends originalRegister - size + 1 slots marked -1 (unmapped), so the index can
            // then be set; for example, size 3 and original 5 runs i = 2, 1, 0 and adds three
            // slots.
            for (int i = originalRegister - mapping.size; i >= 0; i--) {
                mapping.add(-1);
            }
        }

        mapping.set(originalRegister, assignedRegister);

        // Holds one more than the largest assigned register seen so far and never shrinks;
        // assigning 4 after 7 leaves it at 8.
        if (newRegisterCount < assignedRegister + 1) {
            newRegisterCount = assignedRegister + 1;
        }
    }

    public final RegisterOperand remap(RegisterOperand registerSource) {
        if (registerSource == null) {
            return null;
        }

        int newReg;

        try {
            newReg = mapping.get(registerSource.register);
        } catch (IndexOutOfBoundsException exception) {
            newReg = -1;
        }

        // An index past the end of the table and a -1 padding slot both count as no mapping.
        if (newReg < 0) {
            throw new RuntimeException("no mapping specified for register");
        }

        // The same operand object comes back when the register number is unchanged; otherwise a
        // new operand keeps the original type.
        return registerSource.register != newReg ? RegisterOperand.create(newReg, registerSource.type) :
                registerSource;
    }
}
