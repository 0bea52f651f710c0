package app.basket.repository
