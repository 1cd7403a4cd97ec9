package am.armboldmind.fastmed.model.pharmacy

class OrderHistoryMedicinesListModel {
    var medicineName: String? = null
    /**
     * price is stored unrounded, unlike the rounding price getters elsewhere.
     */
    var price = 0.0
    var count = 0
}
