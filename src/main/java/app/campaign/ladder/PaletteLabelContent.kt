package app.campaign.ladder
