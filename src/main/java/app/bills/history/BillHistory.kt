/*
 * Holds one bill payment history record: nine constructor values plus a logo and a category that
 * start empty and can be set later. Equality, hashing and the text form all cover every one of the
 * eleven properties, so two records differ if any of them differ, including the later-set logo or
 * category.
 */
package app.bills.history

class BillHistory(
    val id: String,
    val billerId: String,
    val consumerName: String?,
    val consumerNumber: String,
    val transactionNumber: String,
    val amount: Double,
    val profit: Double,
    val billerName: String,
    val timestamp: String
) {
    /**
     * Not a constructor value; it takes part in equals and hashCode, so set it before the record
     * is stored in a hash-based set or used as a map key.
     */
    var logo: String = ""

    /**
     * Same rules as logo: empty by default, and counted in both equality and the hash.
     */
    var category: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BillHistory) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (billerId != other.billerId) {
            return false
        }
        if (consumerName != other.consumerName) {
            return false
        }
        if (consumerNumber != other.consumerNumber) {
            return false
        }
        if (transactionNumber != other.transactionNumber) {
            return false
        }
        // compareTo rather than != compares doubles the way Double.hashCode does: NaN equals NaN,
        // and 0.0 differs from -0.0, so equal records always get equal hashes.
        if (amount.compareTo(other.amount) != 0) {
            return false
        }
        if (profit.compareTo(other.profit) != 0) {
            return false
        }
        if (billerName != other.billerName) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (logo != other.logo) {
            return false
        }
        if (category != other.category) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + billerId.hashCode()
        // A null consumerName contributes 0, so it hashes the same as a name whose hash is 0.
        result = 31 * result + (consumerName?.hashCode() ?: 0)
        result = 31 * result + consumerNumber.hashCode()
        result = 31 * result + transactionNumber.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + profit.hashCode()
        result = 31 * result + billerName.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + logo.hashCode()
        return 31 * result + category.hashCode()
    }

    override fun toString(): String {
        return "BillHistory(id=" +
                id +
                ", billerId=" +
                billerId +
                ", consumerName=" +
                consumerName +
                ", consumerNumber=" +
                consumerNumber +
                ", transactionNumber=" +
                transactionNumber +
                ", amount=" +
                amount +
                ", profit=" +
                profit +
                ", billerName=" +
                billerName +
                ", timestamp=" +
                timestamp +
                ", logo=" +
                logo +
                ", category=" +
                category +
                ')'
    }
}
